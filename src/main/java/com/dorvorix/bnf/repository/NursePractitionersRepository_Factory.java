/*
 * Supplies NursePractitionersRepository instances from five untyped providers. create stores them,
 * and createInstance makes the empty repository. get() casts each provider's value to NurseDao,
 * BulkInsertDao, ContentInsertDao, DrugDao or ClearDao and injects it through
 * NursePractitionersRepositoryMembersInjector. Argument position alone decides which value reaches
 * which field. Here the NurseDao provider comes first, ahead of the shared DAO types.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.NurseDao;

import javax.inject.Provider;

/**
 * Builds a new NursePractitionersRepository on every get() call and fills its five DAO fields.
 * Nothing is cached.
 */
public final class NursePractitionersRepository_Factory implements Provider {

    /**
     * First in argument order; it must yield a NurseDao, which is injected through
     * injectNursePractitionersDao.
     */
    private final Provider nursePractitionersDaoProvider;

    private final Provider coreDaoProvider;

    private final Provider auxiliaryDaoProvider;

    private final Provider syncDaoProvider;

    private final Provider settingsStoreProvider;

    /**
     * The order is nurse, core, auxiliary, sync, settings. A misordered provider still compiles
     * and fails only when get() casts its value.
     */
    public NursePractitionersRepository_Factory(
            Provider nursePractitionersDaoProvider,
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider) {
        this.nursePractitionersDaoProvider = nursePractitionersDaoProvider;

        this.coreDaoProvider = coreDaoProvider;

        this.auxiliaryDaoProvider = auxiliaryDaoProvider;

        this.syncDaoProvider = syncDaoProvider;

        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static NursePractitionersRepository_Factory create(
            Provider nursePractitionersDaoProvider,
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider) {
        return new NursePractitionersRepository_Factory(
            nursePractitionersDaoProvider,
            coreDaoProvider,
            auxiliaryDaoProvider,
            syncDaoProvider,
            settingsStoreProvider);
    }

    /**
     * Fields stay null until the inject calls in get() run.
     */
    public static NursePractitionersRepository createInstance() {
        return new NursePractitionersRepository();
    }

    @Override
    public NursePractitionersRepository get() {
        // Each provider is queried once per repository. Sharing of DAOs depends on the providers'
        // own scoping.
        NursePractitionersRepository instance = createInstance();

        // A provider yielding another type fails here with ClassCastException. A null passes the
        // cast and is stored.
        NursePractitionersRepositoryMembersInjector.injectNursePractitionersDao(instance, (NurseDao) nursePractitionersDaoProvider.get());

        // Injections run in sequence. If this cast fails, only the NurseDao has been set, on an
        // instance that is never returned.
        NursePractitionersRepositoryMembersInjector.injectCoreDao(instance, (BulkInsertDao) coreDaoProvider.get());

        NursePractitionersRepositoryMembersInjector.injectAuxiliaryDao(instance, (ContentInsertDao) auxiliaryDaoProvider.get());

        // syncDaoProvider must yield a DrugDao for this cast to pass.
        NursePractitionersRepositoryMembersInjector.injectSyncDao(instance, (DrugDao) syncDaoProvider.get());

        // The ClearDao is injected last, through injectSettingsStore; after it the instance is
        // returned.
        NursePractitionersRepositoryMembersInjector.injectSettingsStore(instance, (ClearDao) settingsStoreProvider.get());

        return instance;
    }
}
