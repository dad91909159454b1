/*
 * Reads wound care entries as a tree and keeps a favourites list of entry ids in AppPreferences
 * under "wound_care". The tree comes from WoundCareDao.getAll, and findWoundCareRecursive searches
 * it depth-first so an id matches at any level. findWoundCare and getWoundCares both use that
 * search, and both hand back an entry that has both children and content as a copy without
 * children. Writes pass whole lists to one of the two insert DAOs.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import dao.WoundCareDao;

import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WoundCareRepository {

    @Inject
    WoundCareDao woundCareDao;

    @Inject
    BulkInsertDao coreDao;

    @Inject
    ContentInsertDao auxiliaryDao;

    @Inject
    DrugDao syncDao;

    @Inject
    ClearDao settingsStore;

    @Inject
    AppPreferences localStorage;

    @Inject
    WoundCareRepository() {
    }

    public void addWoundCareKey(String key) {
        localStorage.addFavourite(key, "wound_care");
    }

    public void clearSettingsWoundCare() {
        settingsStore.clearWoundCare();
    }

    public void clearSyncWoundCare() {
        syncDao.clearWoundCare();
    }

    public List getAllWoundCare() {
        return woundCareDao.getAll();
    }

    /**
     * Walks the favourites in stored order, and a null list gives an empty result. Each id
     * triggers its own getAllWoundCare call, so n favourites mean n full reads of the tree. Ids
     * found nowhere in the tree are skipped.
     */
    public ArrayList getWoundCares() {
        ArrayList<WoundCare> woundCareList = new ArrayList<>();
        List<String> summaryIdList = localStorage.getFavourites("wound_care");

        if (summaryIdList != null) {
            for (String id : summaryIdList) {
                WoundCare woundCare = findWoundCareRecursive(id, getAllWoundCare());
                if (woundCare != null) {
                    // Only an entry whose children and content are both non-empty according to
                    // ViewUtils.isListEmpty is copied, and the copy carries its id, title and
                    // content with children set to null. An entry with only content, or only
                    // children, is added as found.
                    if (!ViewUtils.isListEmpty(woundCare.getChildren()) && !ViewUtils.isListEmpty(woundCare.getContent())) {
                        WoundCare newWoundCare = new WoundCare();
                        newWoundCare.setId(woundCare.getId());
                        newWoundCare.setTitle(woundCare.getTitle());
                        newWoundCare.setContent(woundCare.getContent());
                        newWoundCare.setChildren(null);
                        woundCareList.add(newWoundCare);
                    } else {
                        woundCareList.add(woundCare);
                    }
                }
            }
        }

        return woundCareList;
    }

    // An entry with both children and content is returned as a copy without its children.
    public WoundCare findWoundCare(String id) {
        // Searches the whole tree on every call, so nested ids are found as well as top-level
        // ones.
        WoundCare woundCare = findWoundCareRecursive(id, getAllWoundCare());
        if (woundCare != null) {
            if (!ViewUtils.isListEmpty(woundCare.getChildren()) && !ViewUtils.isListEmpty(woundCare.getContent())) {
                WoundCare newWoundCare = new WoundCare();
                newWoundCare.setId(woundCare.getId());
                newWoundCare.setTitle(woundCare.getTitle());
                newWoundCare.setContent(woundCare.getContent());
                newWoundCare.setChildren(null);
               return newWoundCare;
            }
            return woundCare;
        }
        return null;
    }

    /**
     * Depth-first, pre-order search that returns the first entry whose id equals the argument. For
     * [A(children B, C(children D)), E], searching "D" checks A, B, C and then D, and returns D
     * without visiting E. Entries with null or empty children are not descended into. The list and
     * every entry id reached must be non-null, and a null search id matches nothing.
     */
    private WoundCare findWoundCareRecursive(String id, List<WoundCare> woundCareList) {
        for (WoundCare woundCare : woundCareList) {
            if (woundCare.getId().equals(id)) {
                return woundCare;
            } else if (woundCare.getChildren() != null && !woundCare.getChildren().isEmpty()) {
                WoundCare foundChild = findWoundCareRecursive(id, woundCare.getChildren());
                if (foundChild != null) {
                    return foundChild;
                }
            }
        }
        return null;
    }

    public LiveData observeWoundCare() {
        return woundCareDao.observeAll();
    }

    public void saveAuxiliaryWoundCare(List items){
        auxiliaryDao.insertWoundCare(items);
    }

    public void saveCoreWoundCare(List items) {
        coreDao.insertWoundCare(items);
    }

    /**
     * A null favourites list counts as not containing the key.
     */
    public boolean containsWoundCareKey(String key) {
        List<String> woundCareIdList = localStorage.getFavourites("wound_care");
        if (woundCareIdList != null) {
            return woundCareIdList.contains(key);
        }

        return false;
    }

    public void removeWoundCareKey(String key) {
        localStorage.removeFavourite(key, "wound_care");
    }

}
