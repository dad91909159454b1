/*
 * Passes interaction lookups and inserts through to injected DAOs and adds no logic of its own.
 * Each read hands its string key to one LookupQueries method and returns that result unchanged.
 * Each write passes the whole list to insertInteractions on either the BulkInsertDao field or the
 * ContentInsertDao field.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.LookupQueries;

import java.util.List;

import javax.inject.Inject;

public class InteractionRepository {

    @Inject
    BulkInsertDao coreDao;

    @Inject
    ContentInsertDao auxiliaryDao;

    @Inject
    LookupQueries interactionDao;

    @Inject
    DrugDao syncDao;

    @Inject
    ClearDao settingsStore;

    /**
     * The constructor assigns nothing, so every field stays null until injection fills it; calling
     * any method before then dereferences null.
     */
    @Inject
    InteractionRepository() {

    }

    public String findInteractionText(String categoryId){
        return interactionDao.findTitle(categoryId);
    }

    public List getInteractionSummaries(String introductionId){
        return interactionDao.findChildren(introductionId);
    }

    public List getInteractionDetails(String interactionId) {
        return interactionDao.findSynonyms(interactionId);
    }

    public List getInteractionIndex(String SettingKey) {
        return interactionDao.findRelated(SettingKey);
    }

    public void storeInteractions(List interactions) {
        coreDao.insertInteractions(interactions);
    }

    public void saveInteractionFlags(List interactions) {
        auxiliaryDao.insertInteractions(interactions);
    }
}
