/*
 * Reads general-information rows for a drug id through GeneralInfoDao and writes lists of models
 * into history and saved storage through two insert DAOs. All fields are set by injection after
 * the package-private constructor runs.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.GeneralInfoDao;
import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;

import java.util.List;

import javax.inject.Inject;

public class GeneralInfoRepository {
    @Inject
    GeneralInfoDao generalInfoDao;

    @Inject
    BulkInsertDao historyDao;

    @Inject
    ContentInsertDao savedDao;

    @Inject
    DrugDao refreshDao;

    @Inject
    ClearDao clearDao;

    @Inject
    GeneralInfoRepository() {}

    /**
     * Returns one GeneralInfoTable for the id. getGeneralInfoList below returns every row for it.
     */
    public GeneralInfoTable getGeneralInfo(String id) {
        return generalInfoDao.findByDrugId(id);
    }

    public List getGeneralInfoList(String id) {
        return generalInfoDao.findAllByDrugId(id);
    }

    /**
     * History and saved writes use different DAOs, BulkInsertDao and ContentInsertDao.
     */
    public void saveHistory(List models) {
        historyDao.insertGeneralInfo(models);
    }

    public void saveSaved(List models) {
        savedDao.insertGeneralInfo(models);
    }
}
