/*
 * Gives callers guidance lookups, search and live observation through GuidanceDao, history and
 * saved inserts, table clearing, and guidance favourites. Favourites are a list of string ids
 * under the "guidance" key in AppPreferences. loadSavedGuidance turns each id back into a
 * GuidanceTitleModel through findGuidance. All fields are set by injection after the constructor,
 * which does nothing.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.GuidanceDao;
import androidx.lifecycle.LiveData;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTitleModel;
import com.dorvorix.bnf.utilities.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuidanceRepository {

    @Inject
    GuidanceDao guidanceDao;
    @Inject
    BulkInsertDao historyDao;
    @Inject
    ContentInsertDao savedDao;
    @Inject
    DrugDao refreshDao;
    @Inject
    ClearDao clearDao;
    @Inject
    AppPreferences preferences;

    @Inject
    GuidanceRepository() {}

    public void saveGuidance (String titleName) {
        preferences.addFavourite (titleName, "guidance");
    }

    /**
     * refreshGuidance clears through refreshDao and clearGuidance clears through clearDao, so each
     * empties whatever its own DAO's clearGuidances targets.
     */
    public void refreshGuidance() {
        refreshDao.clearGuidances();
    }

    public void clearGuidance() {
        clearDao.clearGuidances();
    }

    public LiveData observeGuidance(String id) {
        return guidanceDao.observeGuidanceById(id);
    }

    /**
     * The search text is passed to searchTitles unchanged, so any matching rule lives in the DAO
     * query.
     */
    public List getGuidanceList(String searchText) {
        return guidanceDao.searchTitles(searchText);
    }

    public List getAllGuidance() {
        return guidanceDao.getAllGuidances();
    }

    public LiveData observeAllGuidance() {
        return guidanceDao.observeTitles();
    }

    /**
     * Resolves the saved ids in their stored order and skips any id that findGuidance returns as
     * null. A null list gives an empty result. For example, ids [x, y] where only x resolves
     * return one model.
     */
    public ArrayList loadSavedGuidance () {
        ArrayList arrayList = new ArrayList ( );
        List<String> drugIds = preferences.getFavourites ("guidance");

        if (drugIds != null) {
            for (String id : drugIds) {
                GuidanceTitleModel model = findGuidance (id);
                if (model != null) {
                    arrayList.add (model);
                }
            }
        }
        return arrayList;
    }

    public GuidanceTitleModel findGuidance(String id) {
        return guidanceDao.findTitleById(id);
    }

    public void saveHistory(List models) {
        historyDao.insertGuidances(models);
    }

    public void saveSaved(List models) {
        savedDao.insertGuidances(models);
    }

    /**
     * True only when the favourites list exists and holds an exactly equal string, so a null list
     * means not saved.
     */
    public boolean isGuidanceSaved (String titleName) {

        List<String> drugIds = preferences.getFavourites ("guidance");
        if (drugIds != null && drugIds.contains (titleName)) {
            return true;
        }
        return false;

    }

    public void removeGuidance (String titleName) {

        preferences.removeFavourite (titleName, "guidance");
    }
}
