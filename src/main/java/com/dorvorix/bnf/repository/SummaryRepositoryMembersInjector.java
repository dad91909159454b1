/*
 * Fills the six injected fields of a SummaryRepository, one static method per field, each writing
 * its argument directly into the package-private field. The methods are independent, so they may
 * run in any order. No argument is checked, so null is stored as given and a second call replaces
 * the first. getSummaries needs both localStorage and summaryDao set, because it reads the
 * favourites and then queries titles.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.SummaryTitleDao;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class SummaryRepositoryMembersInjector implements MembersInjector {

    public static void injectLocalStorage(SummaryRepository instance, AppPreferences localStorage) {
        instance.localStorage = localStorage;
    }

    public static void injectSettingsStore(SummaryRepository instance, ClearDao settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectSyncDao(SummaryRepository instance, DrugDao syncDao) {
        instance.syncDao = syncDao;
    }

    public static void injectAuxiliaryDao(SummaryRepository instance, ContentInsertDao auxiliaryDao) {
        instance.auxiliaryDao = auxiliaryDao;
    }

    public static void injectCoreDao(SummaryRepository instance, BulkInsertDao coreDao) {
        instance.coreDao = coreDao;
    }

    public static void injectSummaryDao(SummaryRepository instance, SummaryTitleDao summaryDao) {
        instance.summaryDao = summaryDao;
    }
}
