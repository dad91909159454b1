/*
 * Assigns a ReferenceRepository's injected fields, with one static method per field, each copying
 * its argument directly into the package-private field. No method reads another's result, so the
 * order of calls is free. A repeated call overwrites the stored value, and null is accepted and
 * stored.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.MalariaDao;

import dagger.MembersInjector;

public abstract class ReferenceRepositoryMembersInjector implements MembersInjector {

    public static void injectSettingsStore(ReferenceRepository instance, ClearDao settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectSyncDao(ReferenceRepository instance, DrugDao syncDao) {
        instance.syncDao = syncDao;
    }

    public static void injectAuxiliaryDao(ReferenceRepository instance, ContentInsertDao auxiliaryDao) {
        instance.auxiliaryDao = auxiliaryDao;
    }

    public static void injectCoreDao(ReferenceRepository instance, BulkInsertDao coreDao) {
        instance.coreDao = coreDao;
    }

    public static void injectProductDao(ReferenceRepository instance, MalariaDao productDao) {
        instance.productDao = productDao;
    }
}
