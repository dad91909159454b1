/*
 * Wraps the DAOs behind interaction introductions and keeps no state of its own. Clearing and
 * refreshing go through the ClearDao and DrugDao fields, reads go through the InteractionDao
 * field, and writes go to the BulkInsertDao or ContentInsertDao field. Writes take either a list
 * or a single InteractionIntroduction. Each method makes exactly one DAO call, so its result and
 * any failure come from that call.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.InteractionDao;

import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;

public class IntroductionRepository {

    @Inject
    BulkInsertDao coreDao;

    @Inject
    ContentInsertDao auxiliaryDao;

    @Inject
    InteractionDao introductionDao;

    @Inject
    DrugDao syncDao;

    @Inject
    ClearDao settingsStore;

    /**
     * Nothing is set here; the fields are assigned by injection after construction.
     */
    @Inject
    IntroductionRepository() {
    }

    public void clearSettingsCache() {
        settingsStore.clearInteractions();
    }

    public void clearSyncCache() {
        syncDao.clearInteractions();
    }

    public void refreshSync() {
        syncDao.refresh();
    }

    public void refreshSettings() {
        settingsStore.refresh();
    }

    public LiveData observeIntroduction() {
        return introductionDao.observeIntroduction();
    }

    public List findIntroduction(String introductionId) {
        return introductionDao.findByDrugId(introductionId);
    }

    /**
     * Only reads: it returns the result of findByDrugPairs for chapterId and drugIds, and stores
     * nothing.
     */
    public List saveIntroduction(String chapterId, List drugIds) {
        return introductionDao.findByDrugPairs(chapterId , drugIds);
    }

    public void storeAuxiliaryIntroductions(List introductions) {
        auxiliaryDao.insertIntroductions(introductions);
    }

    public void storeCoreItems(List items) {
        coreDao.insertIntroductions(items);
    }

    /**
     * Single-row counterpart of storeCoreItems and goes to the same BulkInsertDao.
     * updateAuxiliaryIntroduction instead inserts one row through the ContentInsertDao.
     */
    public void insertIntroduction(InteractionIntroduction InteractionIntroduction) {
        coreDao.insertInteractionIntroduction(InteractionIntroduction);
    }

    public void updateAuxiliaryIntroduction(InteractionIntroduction interactionIntroduction) {
        auxiliaryDao.insertInteractionIntroduction(interactionIntroduction);
    }
}
