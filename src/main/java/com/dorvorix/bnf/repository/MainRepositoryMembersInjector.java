/*
 * Sets the injected fields of a GuidanceRepository, with one static method per dependency and each
 * method assigning its argument directly. The method names do not match the field names:
 * injectLocalStorage fills preferences, injectSettingsStore fills clearDao, injectSyncDao fills
 * refreshDao, injectContentDao fills guidanceDao, injectAuxiliaryDao fills savedDao and
 * injectCoreDao fills historyDao. Renaming one of those fields therefore means editing its method
 * here as well.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.GuidanceDao;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class MainRepositoryMembersInjector implements MembersInjector {

    public static void injectLocalStorage(GuidanceRepository instance, AppPreferences localStorage) {
        instance.preferences = localStorage;
    }

    public static void injectSettingsStore(GuidanceRepository instance, ClearDao settingsStore) {
        instance.clearDao = settingsStore;
    }

    public static void injectSyncDao(GuidanceRepository instance, DrugDao syncDao) {
        instance.refreshDao = syncDao;
    }

    public static void injectContentDao(GuidanceRepository instance, GuidanceDao contentDao) {
        instance.guidanceDao = contentDao;
    }

    public static void injectAuxiliaryDao(GuidanceRepository instance, ContentInsertDao auxiliaryDao) {
        instance.savedDao = auxiliaryDao;
    }

    public static void injectCoreDao(GuidanceRepository instance, BulkInsertDao coreDao) {
        instance.historyDao = coreDao;
    }
}
