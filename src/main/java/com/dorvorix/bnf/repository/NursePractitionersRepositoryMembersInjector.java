/*
 * Gives a NursePractitionersRepository its five dependencies, one static method per field, each
 * assigning its argument directly to the package-private field. The assignments are independent of
 * one another and do no validation: null is stored unchanged, and calling a method again replaces
 * the value. The repository's methods dereference these fields, so all five must be set before
 * use.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.NurseDao;

import dagger.MembersInjector;

public abstract class NursePractitionersRepositoryMembersInjector implements MembersInjector {

    public static void injectSettingsStore(NursePractitionersRepository instance, ClearDao settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectSyncDao(NursePractitionersRepository instance, DrugDao syncDao) {
        instance.syncDao = syncDao;
    }

    public static void injectAuxiliaryDao(NursePractitionersRepository instance, ContentInsertDao auxiliaryDao) {
        instance.auxiliaryDao = auxiliaryDao;
    }

    public static void injectCoreDao(NursePractitionersRepository instance, BulkInsertDao coreDao) {
        instance.coreDao = coreDao;
    }

    public static void injectNursePractitionersDao(NursePractitionersRepository instance, NurseDao nursePractitionersDao) {
        instance.nursePractitionersDao = nursePractitionersDao;
    }
}
