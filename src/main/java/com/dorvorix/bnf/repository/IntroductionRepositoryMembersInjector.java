/*
 * Assigns each dependency of an IntroductionRepository through its own static method. Every method
 * copies its argument directly into the matching package-private field, with no checks, so null is
 * stored as given and a repeated call replaces the previous value. Because the methods are
 * independent, they can run in any order, and the repository works only after all five fields are
 * set.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.InteractionDao;

import dagger.MembersInjector;

public abstract class IntroductionRepositoryMembersInjector implements MembersInjector {

    public static void injectSettingsStore(IntroductionRepository instance, ClearDao settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectSyncDao(IntroductionRepository instance, DrugDao syncDao) {
        instance.syncDao = syncDao;
    }

    public static void injectAuxiliaryDao(IntroductionRepository instance, ContentInsertDao auxiliaryDao) {
        instance.auxiliaryDao = auxiliaryDao;
    }

    public static void injectCoreDao(IntroductionRepository instance, BulkInsertDao coreDao) {
        instance.coreDao = coreDao;
    }

    public static void injectIntroductionDao(IntroductionRepository instance, InteractionDao introductionDao) {
        instance.introductionDao = introductionDao;
    }
}
