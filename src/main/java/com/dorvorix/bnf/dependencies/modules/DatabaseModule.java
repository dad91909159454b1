/*
 * Builds the two prepackaged Room databases, one per reference edition, and hands out their DAOs
 * as Dagger singletons. Most DAO providers receive both databases plus AppPreferences and pick the
 * DAO from one of them by comparing the stored theme name with "BNF". A few providers are fixed to
 * a single database. Every provider is scoped as a singleton, so the theme is read only when a DAO
 * is first injected, and the chosen database then holds for that component. A theme change made
 * later does not affect DAOs the component has already provided.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import app.database.dao.BorderLineDao;
import app.database.dao.BulkInsertDao;
import app.database.dao.CautionaryAndAdvisoryDao;
import app.database.dao.ClearDao;
import app.database.dao.ConstituentsNameDao;
import app.database.dao.ContentInsertDao;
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

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.repository.UserIdProvider;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import dagger.Provides;
import dao.WoundCareDao;

import javax.inject.Singleton;

import androidx.room.Room;

/**
 * The methods keep no state of their own; the databases and preferences they need arrive as
 * parameters that the dependency graph resolves.
 */
public class DatabaseModule {

    @Provides
    @Singleton
    BNFDatabase provideBnfDatabase(Context context){
        // Room copies the bundled asset into the named database file only when that file does not
        // yet exist. The on-device name therefore differs from the asset name, and changing the
        // first name makes the app start again from a fresh copy of the asset.
        return Room
                .databaseBuilder(context,BNFDatabase.class,"bnfoct2025.db")
                .createFromAsset("bnf.db")
                .build();
    }





    @Provides
    @Singleton
    BNFCDatabase provideCDatabase(Context context){
        // Follows the same pattern as the BNF database but uses its own asset and file name, so
        // the two editions never share a file and both can exist on the device at once.
        return Room
                .databaseBuilder(context,BNFCDatabase.class,"bnfcoct2025.db")
                .createFromAsset("bnfc.db")
                .build();
    }

    /**
     * Bound to the BNF database whatever the theme, unlike DrugDao2 below, which switches.
     */
    @Provides
    @Singleton
    DrugDao provideDaoO(BNFDatabase database){
        return database.drugDao();
    }

    /**
     * Bulk inserts go only to the BNF database; the providers bound to BNFC alone are
     * ContentInsertDao and ClearDao further down.
     */
    @Provides
    @Singleton
    BulkInsertDao provideDaoF(BNFDatabase database){
        return database.bulkInsertDao();
    }

    /**
     * Requesting this DAO causes both databases to be built even though only one is returned,
     * because Dagger resolves every parameter before the method body runs.
     */
    @Provides
    @Singleton
    DrugDao2 provideDaoU(BNFDatabase database,BNFCDatabase database2,AppPreferences appPreferences){
        // getThemeName must not return null here, since equals is called on its result and a null
        // would throw NullPointerException.
        String themeName = appPreferences.getThemeName();
        // The match is exact and case-sensitive: "BNF" selects the adult database, while "BNFC",
        // "bnf" or an empty string all fall through to the BNFC database.
        if (themeName.equals("BNF"))
            return database.drugDao2();
        else
            return database2.drugDao2();
    }

    @Provides
    @Singleton
    SummaryLiveLookup provideDaoA(BNFDatabase database,
                                  BNFCDatabase database2,
                                  AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        // Uses the same rule as provideDaoU; because the result is cached as a singleton, this
        // branch runs once per component.
        if (themeName.equals("BNF"))
            return database.summaryLiveLookup();
        else
            return database2.summaryLiveLookup();

    }

    @Provides
    @Singleton
    SummaryTitleDao provideDaoN(BNFDatabase database,
                                  BNFCDatabase database2,
                                  AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.summaryTitleDao();
        else
            return database2.summaryTitleDao();
    }

    @Provides
    @Singleton
    SummaryListSource provideDaoV(BNFDatabase database,
                                 BNFCDatabase database2,
                                 AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.summaryListSource();
        else
            return database2.summaryListSource();
    }

    @Provides
    @Singleton
    BorderLineDao provideDaoD(BNFDatabase database,
                                  BNFCDatabase database2,
                                  AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.borderLineDao();
        else
            return database2.borderLineDao();
    }

    /**
     * Has no theme check: this DAO comes only from the BNFC database, so callers writing through
     * it do not touch the BNF file.
     */
    @Provides
    @Singleton
    ContentInsertDao provideDaoDC(BNFCDatabase database2){
        return database2.contentInsertDao();
    }

    @Provides
    @Singleton
    GeneralInfoDao provideDaoX(BNFDatabase database,
                               BNFCDatabase database2,
                               AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.generalInfoDao();
        else
            return database2.generalInfoDao();
    }

    /**
     * Also bound to the BNFC database alone, matching ContentInsertDao rather than the
     * theme-switching providers.
     */
    @Provides
    @Singleton
    ClearDao provideDaoM(BNFCDatabase database2){
        return database2.clearDao();
    }

    @Provides
    @Singleton
    ConstituentsNameDao provideDaoJ(BNFDatabase database,
                                    BNFCDatabase database2,
                                    AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.constituentsNameDao();
        else
            return database2.constituentsNameDao();
    }

    @Provides
    @Singleton
    LookupQueries provideDaoI(BNFDatabase database,
                              BNFCDatabase database2,
                              AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.lookupQueries();
        else
            return database2.lookupQueries();
    }

    @Provides
    @Singleton
    MalariaDao provideDaoH(BNFDatabase database,
                           BNFCDatabase database2,
                           AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.malariaDao();
        else
            return database2.malariaDao();
    }

    @Provides
    @Singleton
    DentalDao provideDaoR(BNFDatabase database,
                          BNFCDatabase database2,
                          AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.dentalDao();
        else
            return database2.dentalDao();
    }

    @Provides
    @Singleton
    NurseDao provideDaoT(BNFDatabase database,
                         BNFCDatabase database2,
                         AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.nurseDao();
        else
            return database2.nurseDao();
    }

    @Provides
    @Singleton
    MedicalDeviceDao provideDaoS(BNFDatabase database,
                                 BNFCDatabase database2,
                                 AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.medicalDeviceDao();
        else
            return database2.medicalDeviceDao();
    }

    @Provides
    @Singleton
    CautionaryAndAdvisoryDao provideDaoG(BNFDatabase database,
                                         BNFCDatabase database2,
                                         AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.cautionaryAndAdvisoryDao();
        else
            return database2.cautionaryAndAdvisoryDao();
    }

    @Provides
    @Singleton
    InteractionDao provideDaoQ(BNFDatabase database,
                                 BNFCDatabase database2,
                                 AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        // Interaction lookups follow the theme like the others, so the same query code reads
        // whichever edition was selected at first injection.
        if (themeName.equals("BNF"))
            return database.interactionDao();
        else
            return database2.interactionDao();
    }

    @Provides
    @Singleton
    GuidanceDao provideDaoA2(BNFDatabase database,
                               BNFCDatabase database2,
                               AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        if (themeName.equals("BNF"))
            return database.guidanceDao();
        else
            return database2.guidanceDao();
    }

    @Provides
    @Singleton
    WoundCareDao provideWoundCareDao(BNFDatabase database,
                                     BNFCDatabase database2,
                                     AppPreferences appPreferences){
        String themeName = appPreferences.getThemeName();
        // WoundCareDao comes from a different package than the other DAOs but obeys the same theme
        // rule, so both database classes must expose it.
        if (themeName.equals("BNF"))
            return database.woundCareDao();
        else
            return database2.woundCareDao();
    }

    /**
     * This is not a database dependency. The UserIdProvider wraps the injected SDK manager and is shared
     * as a singleton.
     */
    @Provides
    @Singleton
    UserIdProvider provideRepository(SalesforceSDKManager salesforceSdkManager){
        // The SDK manager must itself be bound elsewhere in the graph, or Dagger cannot resolve
        // this provider.
        return new UserIdProvider(salesforceSdkManager);
    }

}
