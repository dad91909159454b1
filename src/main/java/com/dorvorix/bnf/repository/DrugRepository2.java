/*
 * Puts several injected database access objects and an AppPreferences store behind one class that
 * callers use for drug lookups, live observation, history and saved inserts, table clearing and
 * favourites. Favourites are only a list of string ids under the "drugs" key in preferences.
 * loadSavedDrugs turns each stored id back into a DrugNameModel through findDrug, while saving,
 * checking and removing a favourite never touch the database. Every method reads an injected
 * field, and these are set after the empty constructor runs, so no method can be used before
 * injection has filled them.
 */
package com.dorvorix.bnf.repository;

import androidx.lifecycle.LiveData;
import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.DrugDao2;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.utilities.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DrugRepository2 {

    private List selectedDrugs = new ArrayList();
    /**
     * Holds the favourites lists. The "drugs" key must be the same in saveDrugId, loadSavedDrugs,
     * isDrugSaved and removeDrug, or saved ids would not be found again.
     */
    @Inject
    AppPreferences preferences;

    @Inject
    DrugDao2 drugDao;

    @Inject
    BulkInsertDao historyDao;

    @Inject
    ContentInsertDao savedDrugDao;

    @Inject
    DrugDao refreshDao;

    @Inject
    ClearDao clearDao;

    @Inject
    public DrugRepository2() {

    }

    public void saveDrugId (String titleName) {
        preferences.addFavourite (titleName, "drugs");
    }
    /**
     * clearHistory goes through clearDao and clearRecent goes through refreshDao, so each empties
     * whatever its own DAO's clearDrugs targets.
     */
    public void clearHistory() {
        clearDao.clearDrugs();
    }
    public void clearRecent() {
        refreshDao.clearDrugs();
    }
    public List getAllDrugs() {
        return drugDao.findAllDrugs();
    }

    public LiveData observeDrug(String name) {
        return drugDao.observeDrugByName(name);
    }

    public DrugNameModel findDrug(String id) {
        return drugDao.findDrugNameModel(id);
    }

    public LiveData observeSearch(String id) {
        return drugDao.observeDrugById(id);
    }

    public List getDrugsByQuery(String id) {
        return drugDao.findDrugsByName(id);
    }

    public String getDrugTitle(String id) {
        return drugDao.getDrugTitle(id);
    }

    /**
     * Hands the id to observeDrugsByCategory, so the returned LiveData follows a category rather
     * than a single drug.
     */
    public LiveData observeDrugById(String id) {
        return drugDao.observeDrugsByCategory(id);
    }

    public List getDrugsByCategory(String id) {
        return drugDao.findDrugsByGroup(id);
    }

    /**
     * The letter argument is passed to findDrugsByCode as is.
     */
    public List getDrugsByLetter(String id) {
        return drugDao.findDrugsByCode(id);
    }

    /**
     * Resolves the saved ids in their stored order and drops any id whose lookup returns null. A
     * null favourites list yields an empty list. For example, saved ids [a, b, c] where b no
     * longer resolves return the models for a and c only.
     */
    public ArrayList loadSavedDrugs () {
        ArrayList arrayList = new ArrayList ( );
        List<String> drugIds = preferences.getFavourites ("drugs");

        if (drugIds != null) {
            for (String id : drugIds) {
                DrugNameModel model = findDrug (id);
                if (model != null) {
                    arrayList.add (model);
                }
            }
        }
        return arrayList;
    }

    public void saveDrugs(List models) {
        savedDrugDao.insertDrugs(models);
    }

    public void saveHistory(List models) {
        historyDao.insertDrugs(models);
    }

    /**
     * A null favourites list counts as not saved. Matching is an exact string comparison through
     * List.contains.
     */
    public boolean isDrugSaved (String titleName) {

        List<String> drugIds = preferences.getFavourites ("drugs");
        return  drugIds != null && drugIds.contains (titleName);
    }

    public void removeDrug (String titleName) {
        preferences.removeFavourite (titleName, "drugs");
    }
}
