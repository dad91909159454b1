/*
 * Supplies ReferenceRepository objects to the injector. create only stores five providers, and
 * each get builds a bare repository with createInstance, pulls one object from each provider and
 * passes it to the matching ReferenceRepositoryMembersInjector method. All providers are raw
 * Provider types, so the casts in get are the only check that each yields the expected type.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.MalariaDao;

import javax.inject.Provider;

/**
 * Builds a new ReferenceRepository on every get() call and fills its five DAO fields. Nothing is
 * cached.
 */
public final class SearchIndexRepository_Factory implements Provider {

    /**
     * Yields the BulkInsertDao that get hands to injectCoreDao.
     */
    private final Provider coreDaoProvider;

    /**
     * Yields the ContentInsertDao for injectAuxiliaryDao.
     */
    private final Provider auxiliaryDaoProvider;

    /**
     * Yields the MalariaDao for injectProductDao.
     */
    private final Provider productDaoProvider;

    /**
     * Yields the DrugDao for injectSyncDao.
     */
    private final Provider syncDaoProvider;

    /**
     * Yields the ClearDao for injectSettingsStore.
     */
    private final Provider settingsStoreProvider;

    public SearchIndexRepository_Factory(
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider productDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider) {
        this.coreDaoProvider = coreDaoProvider;

        this.auxiliaryDaoProvider = auxiliaryDaoProvider;

        this.productDaoProvider = productDaoProvider;

        this.syncDaoProvider = syncDaoProvider;

        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static SearchIndexRepository_Factory create(
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider productDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider) {
        // Arguments are matched by position and all share the raw Provider type, so swapping two
        // still compiles and only fails at a cast in get.
        return new SearchIndexRepository_Factory(
            coreDaoProvider,
            auxiliaryDaoProvider,
            productDaoProvider,
            syncDaoProvider,
            settingsStoreProvider);
    }

    /**
     * Fields stay null until the inject calls in get() run.
     */
    public static ReferenceRepository createInstance() {
        return new ReferenceRepository();
    }

    @Override
    public ReferenceRepository get() {
        // Each provider is queried once per repository. Sharing of DAOs depends on the providers'
        // own scoping.
        ReferenceRepository instance = createInstance();

        // A wrong type from a provider fails here with ClassCastException. A null passes the cast
        // and is stored.
        ReferenceRepositoryMembersInjector.injectCoreDao(instance, (BulkInsertDao) coreDaoProvider.get());

        ReferenceRepositoryMembersInjector.injectAuxiliaryDao(instance, (ContentInsertDao) auxiliaryDaoProvider.get());

        ReferenceRepositoryMembersInjector.injectProductDao(instance, (MalariaDao) productDaoProvider.get());

        ReferenceRepositoryMembersInjector.injectSyncDao(instance, (DrugDao) syncDaoProvider.get());

        ReferenceRepositoryMembersInjector.injectSettingsStore(instance, (ClearDao) settingsStoreProvider.get());

        // Returned only after all five inject calls succeed; if a provider throws, the exception
        // leaves get and no partly filled repository reaches the caller.
        return instance;
    }
}
