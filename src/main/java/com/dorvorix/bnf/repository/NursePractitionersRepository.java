/*
 * Wraps nurse practitioner storage and keeps no state beyond the injected DAOs.
 * observeNursePractitioners returns NurseDao's LiveData for one key. The two save methods insert a
 * single NursePractitionersTable row, through BulkInsertDao.insertNurse or
 * ContentInsertDao.insertNursePractitioners. The two clear methods call clearNursePractitioners on
 * the ClearDao field and on the DrugDao field respectively.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.NurseDao;

import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

public class NursePractitionersRepository {
    @Inject
    NurseDao nursePractitionersDao;

    @Inject
    BulkInsertDao coreDao;

    @Inject
    ContentInsertDao auxiliaryDao;

    @Inject
    DrugDao syncDao;

    @Inject
    ClearDao settingsStore;

    /**
     * The fields are assigned only by injection; this constructor sets none of them.
     */
    @Inject
    NursePractitionersRepository() {

    }

    public void clearSettingsNursePractitioners() {
        settingsStore.clearNursePractitioners();
    }

    public void clearSyncNursePractitioners(){
        syncDao.clearNursePractitioners();
    }

    public LiveData observeNursePractitioners(String nursePractitionersKey){
        return nursePractitionersDao.observeById(nursePractitionersKey);
    }

    /**
     * Takes one row per call, so a caller with many rows must call it once per row.
     */
    public void saveCoreNursePractitioner(NursePractitionersTable nursePractitionersTable){
        coreDao.insertNurse(nursePractitionersTable);
    }

    public void saveAuxiliaryNursePractitioner(NursePractitionersTable nursePractitionersTable){
        auxiliaryDao.insertNursePractitioners(nursePractitionersTable);
    }
}
