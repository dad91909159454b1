/*
 * Assigns the six injected fields of a WoundCareRepository, each through its own static method, by
 * writing the argument straight into the package-private field. The methods are independent, so
 * call order does not matter. Nothing is validated: null is stored as given and a repeated call
 * overwrites the field. getWoundCares needs localStorage and woundCareDao both set, because it
 * reads the favourites and then the full tree.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import dao.WoundCareDao;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class WoundCareRepositoryMembersInjector implements MembersInjector {

    public static void injectLocalStorage(WoundCareRepository instance, AppPreferences localStorage) {
        instance.localStorage = localStorage;
    }

    public static void injectSettingsStore(WoundCareRepository instance, ClearDao settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectSyncDao(WoundCareRepository instance, DrugDao syncDao) {
        instance.syncDao = syncDao;
    }

    public static void injectAuxiliaryDao(WoundCareRepository instance, ContentInsertDao auxiliaryDao) {
        instance.auxiliaryDao = auxiliaryDao;
    }

    public static void injectCoreDao(WoundCareRepository instance, BulkInsertDao coreDao) {
        instance.coreDao = coreDao;
    }

    public static void injectWoundCareDao(WoundCareRepository instance, WoundCareDao woundCareDao) {
        instance.woundCareDao = woundCareDao;
    }
}
