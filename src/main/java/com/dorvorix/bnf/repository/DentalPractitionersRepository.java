/*
 * Forwards dental practitioner writes to two injected data-access objects and drug and monograph
 * clears to two more, and keeps no state of its own. Each method dereferences its field at once,
 * so injection must finish before any call, and the table object is handed over unchanged.
 */
package com.dorvorix.bnf.repository;

import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;

import javax.inject.Inject;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

public class DentalPractitionersRepository {

    @Inject
    DentalPractitionersRepository() {
    }

    @Inject
    BulkInsertDao bnfTableDao;

    @Inject
    ContentInsertDao contentDateDao;

    @Inject
    ClearDao monographDao;

    @Inject
    DrugDao drugDao;


    public void clearMonographs() {
        monographDao.clearAllMonographs();
    }

    public void clearDrugs() {
        drugDao.clearAllDrugs();
    }

    public void saveDentalPractitioners(DentalPractitionersTable dentalPractitionersTable) {
        bnfTableDao.insertDental(dentalPractitionersTable);
    }

    public void deleteDentalPractitioners(DentalPractitionersTable dentalPractitionersTable) {
        contentDateDao.insertDentalPractitioners(dentalPractitionersTable);
    }
}
