/*
 * Fills the injected fields of an InteractionRepository, with one static method per field. Each
 * method writes its argument straight into a non-private field, which this class can reach because
 * it shares the repository's package. The methods do not depend on each other, so call order does
 * not matter. A second call overwrites the earlier value, and passing null clears the field.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.LookupQueries;

import dagger.MembersInjector;

public abstract class InteractionRepositoryMembersInjector implements MembersInjector {

    public static void injectSettingsStore(InteractionRepository instance, ClearDao settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectSyncDao(InteractionRepository instance, DrugDao syncDao) {
        instance.syncDao = syncDao;
    }

    public static void injectAuxiliaryDao(InteractionRepository instance, ContentInsertDao auxiliaryDao) {
        instance.auxiliaryDao = auxiliaryDao;
    }

    public static void injectCoreDao(InteractionRepository instance, BulkInsertDao coreDao) {
        instance.coreDao = coreDao;
    }

    public static void injectInteractionDao(InteractionRepository instance, LookupQueries interactionDao) {
        instance.interactionDao = interactionDao;
    }
}
