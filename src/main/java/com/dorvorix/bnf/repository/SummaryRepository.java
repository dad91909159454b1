/*
 * Combines the summary title DAO with a favourites list stored in AppPreferences under the
 * "summaries" key. Lookups and LiveData streams pass their key straight to SummaryTitleDao. Saves
 * hand whole lists to one of the two insert DAOs. The favourite methods add, remove and test ids
 * in the stored list, and getSummaries joins both sides by turning each stored id into a
 * SummaryTitleModel through findSummaryTitle.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.SummaryTitleDao;

import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;
import com.dorvorix.bnf.utilities.AppPreferences;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SummaryRepository {
    @Inject
    SummaryTitleDao summaryDao;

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
    SummaryRepository() {

    }

    public void addSummaryKey(String key) {
        localStorage.addFavourite(key, "summaries");
    }

    public void clearSettingsSummaries() {
        settingsStore.clearSummaries();
    }

    public void clearSyncSummaries(){
        syncDao.clearSummaries();
    }

    /**
     * Keeps the favourites in their stored order and runs one findTitle query per id, dropping ids
     * with no title. For example, with favourites ["s1","s2"] and no title for "s2", the result
     * holds only s1's model. A duplicated id appears twice in the result. A null favourites list
     * gives an empty result rather than null.
     */
    public ArrayList getSummaries() {
        ArrayList<SummaryTitleModel> summaries = new ArrayList<>();
        List<String> summaryIdList = localStorage.getFavourites("summaries");

        if (summaryIdList != null) {
            for (String id : summaryIdList) {
                SummaryTitleModel summary = findSummaryTitle(id);
                if (summary != null) {
                    summaries.add(summary);
                }
            }
        }

        return summaries;
    }

    public LiveData observeSummaries() {
        return summaryDao.observeAllTitles();
    }

    /**
     * Takes a section id like findSummaryList, but this method calls getSummaryTitles while
     * findSummaryList calls getTitlesLike.
     */
    public List findSummaryTitles(String sectionId) {
        return summaryDao.getSummaryTitles(sectionId);
    }

    public List findSummaryList(String sectionId) {
        return summaryDao.getTitlesLike(sectionId);
    }

    public SummaryTitleModel findSummaryTitle(String titleId) {
        return summaryDao.findTitle(titleId);
    }

    public List getAllSummaries () {
        return summaryDao.getAllTitles();
    }

    /**
     * Streams observeTitlesFor for the key. observeSummaryItems streams observeSummaryFor instead,
     * so choose between the two by the DAO query each one runs.
     */
    public LiveData observeSummary(String summaryTableKey){
        return summaryDao.observeTitlesFor(summaryTableKey);
    }

    /**
     * Returns getSummariesFor for the key, whereas findSummaryItems returns getTitlesFor for the
     * same key.
     */
    public List findSummaryDetails(String summaryTableKey) {
        return summaryDao.getSummariesFor(summaryTableKey);
    }

    public List findSummaryItems(String summaryTableKey) {
        return summaryDao.getTitlesFor(summaryTableKey);
    }

    public LiveData observeSummaryItems(String summaryTableKey){
        return summaryDao.observeSummaryFor(summaryTableKey);
    }

    public void saveCoreSummaries(List summaries) {
        coreDao.insertSummaries(summaries);
    }

    public void saveAuxiliarySummaries(List summaries) {
        auxiliaryDao.insertSummaries(summaries);
    }

    /**
     * A null favourites list is treated as not containing the key, so the result is false rather
     * than an error.
     */
    public boolean containsSummaryKey(String key) {
        List<String> summaryIdList = localStorage.getFavourites("summaries");
        if (summaryIdList != null) {
            return summaryIdList.contains(key);
        }

        return false;
    }

    public void removeSummaryKey(String key) {
        localStorage.removeFavourite(key, "summaries");
    }
}
