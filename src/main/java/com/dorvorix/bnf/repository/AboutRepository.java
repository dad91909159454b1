/*
 * Thin pass-through layer over several injected data-access objects that keeps no state beyond
 * their references. Reads of summaries and content dates come back as LiveData from one lookup
 * object. Saves, deletes and cache or data clears are forwarded to the bulk-insert,
 * content-insert, drug and clear objects. Field injection sets every reference after the
 * no-argument constructor runs, so each method needs injection completed before it is called.
 */
package com.dorvorix.bnf.repository;

import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable;

import java.util.List;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.SummaryLiveLookup;

public class AboutRepository {

    @Inject
    SummaryLiveLookup aboutDao;

    @Inject
    AboutRepository() {
    }

    @Inject
    ClearDao monographDao;

    @Inject
    DrugDao drugDao;

    @Inject
    ContentInsertDao contentDateDao;

    @Inject
    BulkInsertDao tableDao;

    public void clearDrugCache() {
        drugDao.clearCache();
    }

    public void clearMonographCache() {
        monographDao.clearCache();
    }

    public void refreshDrugCache() {
        drugDao.refreshCache();
    }

    public void refreshMonographCache() {
        monographDao.refreshCache();
    }

    public void clearDrugData() {
        drugDao.clearData();
    }

    public void clearMonographData() {
        monographDao.clearData();
    }

    /**
     * The domain string is passed straight through as the id, and the returned LiveData is
     * observed rather than read once, so callers see later changes.
     */
    public LiveData getAboutByKey(String domain) {
        return aboutDao.observeSummaryById(domain);
    }

    public LiveData getAboutList() {
        return aboutDao.observeAllSummaries();
    }

    public LiveData getContentDate(String domain) {
        return aboutDao.observeContentDateByDomain(domain);
    }

    public LiveData getContentDates() {
        return aboutDao.observeContentDates();
    }

    /**
     * Returns whatever the lookup reports as its table name; no version is computed here.
     */
    public String getAboutVersion() {
        return aboutDao.getTableName();
    }

    public void saveAbout(AboutTable aboutData) {
        tableDao.insertAbout(aboutData);
    }

    public void deleteAbout(AboutTable aboutData) {
        contentDateDao.insertAbout(aboutData);
    }

    /**
     * The raw List is forwarded unchecked, so the bulk-insert object decides what element type it
     * accepts.
     */
    public void saveTables(List guidanceList) {
        tableDao.insertGuidance(guidanceList);
    }

    public void deleteTables(List guidanceList) {
        contentDateDao.insertGuidance(guidanceList);
    }

    public void saveContentDate(ContentDateTable table) {
        tableDao.insertContentDate(table);
    }

    public void deleteContentDate(ContentDateTable table) {
        contentDateDao.insertContentDate(table);
    }

}
