/*
 * Forwards cautionary-and-advisory reads, writes and existence checks, plus drug and monograph
 * table clears, to injected data-access objects, and holds no state of its own. Field injection
 * must finish before any method runs, since each method dereferences its field directly.
 */
package com.dorvorix.bnf.repository;

import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;

import javax.inject.Inject;

import app.database.dao.BulkInsertDao;
import app.database.dao.CautionaryAndAdvisoryDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

public class CautionaryRepository {

    @Inject
    public CautionaryRepository() {
    }

    @Inject
    BulkInsertDao bnfTableDao;

    @Inject
    ContentInsertDao contentDateDao;

    @Inject
    CautionaryAndAdvisoryDao cautionaryDao;

    @Inject
    DrugDao drugDao;

    @Inject
    ClearDao monographDao;

    public void clearMonographs() {
        monographDao.clearMonographTable();
    }

    public void clearDrugs() {
        drugDao.clearDrugTable();
    }

    /**
     * Returns only the single row the data-access object reports as first.
     */
    public CautionaryAndAdvisoryTable getCautionary() {
        return cautionaryDao.getFirst();
    }

    public void saveCautionary(CautionaryAndAdvisoryTable borderLines) {
        bnfTableDao.insertCautionary(borderLines);
    }

    public void deleteCautionary(CautionaryAndAdvisoryTable borderLines) {
        contentDateDao.insertCautionaryAndAdvisory(borderLines);
    }

    /**
     * The boxed Boolean comes straight from the data-access object's existence check.
     */
    public Boolean isCautionarySaved(String externalId) {
        return cautionaryDao.existsById(externalId);
    }
}
