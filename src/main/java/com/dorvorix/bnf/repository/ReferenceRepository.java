/*
 * Wraps the product data held in the MalariaDao field, together with sync and insert calls.
 * getProducts and findProduct return the DAO's lists unchanged, and findProduct passes its code to
 * findByCountryPrefix. Writes pass whole lists to insertMalaria on either the BulkInsertDao field
 * or the ContentInsertDao field. syncReferenceData and syncSettingsData each call syncData on a
 * different DAO.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.MalariaDao;

import java.util.List;

import javax.inject.Inject;

public class ReferenceRepository {

    @Inject
    BulkInsertDao coreDao;

    @Inject
    ContentInsertDao auxiliaryDao;

    @Inject
    MalariaDao productDao;

    @Inject
    DrugDao syncDao;

    @Inject
    ClearDao settingsStore;

    @Inject
    ReferenceRepository() {
    }

    public void syncReferenceData() {
        syncDao.syncData();
    }

    public void syncSettingsData() {
        settingsStore.syncData();
    }

    public List getProducts() {
        return productDao.getAll();
    }

    public List findProduct(String countryCode) {
        return productDao.findByCountryPrefix(countryCode);
    }

    public void saveCoreReferences(List references) {
        coreDao.insertMalaria(references);
    }

    public void saveAuxiliaryReferences(List references) {
        auxiliaryDao.insertMalaria(references);
    }
}
