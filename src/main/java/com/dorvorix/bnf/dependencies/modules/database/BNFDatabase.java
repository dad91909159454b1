/*
 * Declares an abstract RoomDatabase made only of abstract DAO accessors; code holding a database
 * instance calls one of these to reach each group of queries, and the concrete implementation
 * comes from a subclass or Room's generated code.
 */
package com.dorvorix.bnf.dependencies.modules.database;

import androidx.room.RoomDatabase;

import app.database.dao.BorderLineDao;
import app.database.dao.BulkInsertDao;
import app.database.dao.CautionaryAndAdvisoryDao;
import app.database.dao.ConstituentsNameDao;
import app.database.dao.DentalDao;
import app.database.dao.DrugDao;
import app.database.dao.DrugDao2;
import app.database.dao.GeneralInfoDao;
import app.database.dao.GuidanceDao;
import app.database.dao.InteractionDao;
import app.database.dao.LookupQueries;
import app.database.dao.MalariaDao;
import app.database.dao.MedicalDeviceDao;
import app.database.dao.NurseDao;
import app.database.dao.SummaryListSource;
import app.database.dao.SummaryLiveLookup;
import app.database.dao.SummaryTitleDao;
import dao.WoundCareDao;

/**
 * BNFCDatabase extends this class, so an instance of it can stand wherever a BNFDatabase is
 * expected and exposes all these accessors.
 */
public abstract class BNFDatabase extends RoomDatabase {
    public abstract GuidanceDao guidanceDao();
    public abstract GeneralInfoDao generalInfoDao();
    public abstract InteractionDao interactionDao();
    public abstract MalariaDao malariaDao();
    public abstract DrugDao drugDao();
    public abstract DrugDao2 drugDao2();
    public abstract MedicalDeviceDao medicalDeviceDao();
    public abstract NurseDao nurseDao();
    public abstract DentalDao dentalDao();
    /**
     * WoundCareDao comes from the dao package, unlike the other DAO types, which are imported from
     * app.database.dao.
     */
    public abstract WoundCareDao woundCareDao();
    public abstract ConstituentsNameDao constituentsNameDao();
    public abstract CautionaryAndAdvisoryDao cautionaryAndAdvisoryDao();
    public abstract BorderLineDao borderLineDao();
    public abstract SummaryTitleDao summaryTitleDao();
    public abstract LookupQueries lookupQueries();
    public abstract SummaryListSource summaryListSource();
    public abstract SummaryLiveLookup summaryLiveLookup();
    public abstract BulkInsertDao bulkInsertDao();
}
