/*
 * Supplies WoundCareRepository objects to the injector. create only stores six providers, and each
 * get builds a bare repository with createInstance, then takes one object from each provider and
 * passes it to the matching WoundCareRepositoryMembersInjector method. The providers are raw
 * Provider types, so the casts in get are the only check that each yields the expected type.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import dao.WoundCareDao;

import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Builds a new WoundCareRepository on every get() call and fills its six fields, including
 * AppPreferences. Nothing is cached.
 */
public final class WoundCareRepository_Factory implements Provider {

    /**
     * Yields the WoundCareDao, from the dao package, passed to injectWoundCareDao.
     */
    private final Provider woundCareDaoProvider;

    /**
     * Yields the BulkInsertDao for injectCoreDao.
     */
    private final Provider coreDaoProvider;

    /**
     * Yields the ContentInsertDao for injectAuxiliaryDao.
     */
    private final Provider auxiliaryDaoProvider;

    /**
     * Yields the DrugDao for injectSyncDao.
     */
    private final Provider syncDaoProvider;

    /**
     * Yields the ClearDao for injectSettingsStore.
     */
    private final Provider settingsStoreProvider;

    /**
     * Yields the AppPreferences passed to injectLocalStorage, the one dependency here that is not
     * a DAO.
     */
    private final Provider localStorageProvider;

    public WoundCareRepository_Factory(
            Provider woundCareDaoProvider,
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider,
            Provider localStorageProvider) {
        // No provider is called or null-checked here; a null provider fails with
        // NullPointerException only when get reaches it.
        this.woundCareDaoProvider = woundCareDaoProvider;

        this.coreDaoProvider = coreDaoProvider;

        this.auxiliaryDaoProvider = auxiliaryDaoProvider;

        this.syncDaoProvider = syncDaoProvider;

        this.settingsStoreProvider = settingsStoreProvider;

        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static WoundCareRepository_Factory create(
            Provider woundCareDaoProvider,
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider,
            Provider localStorageProvider) {
        // Arguments are matched by position and all share the raw Provider type, so swapping two
        // still compiles and only fails at a cast in get.
        return new WoundCareRepository_Factory(
            woundCareDaoProvider,
            coreDaoProvider,
            auxiliaryDaoProvider,
            syncDaoProvider,
            settingsStoreProvider,
            localStorageProvider);
    }

    /**
     * Fields stay null until the inject calls in get() run.
     */
    public static WoundCareRepository createInstance() {
        return new WoundCareRepository();
    }

    @Override
    public WoundCareRepository get() {
        // Each provider is queried once per repository. Sharing of DAOs and preferences depends on
        // the providers' own scoping.
        WoundCareRepository instance = createInstance();

        // A provider yielding another type fails here with ClassCastException. A null passes the
        // cast and is stored.
        WoundCareRepositoryMembersInjector.injectWoundCareDao(instance, (WoundCareDao) woundCareDaoProvider.get());

        WoundCareRepositoryMembersInjector.injectCoreDao(instance, (BulkInsertDao) coreDaoProvider.get());

        WoundCareRepositoryMembersInjector.injectAuxiliaryDao(instance, (ContentInsertDao) auxiliaryDaoProvider.get());

        WoundCareRepositoryMembersInjector.injectSyncDao(instance, (DrugDao) syncDaoProvider.get());

        WoundCareRepositoryMembersInjector.injectSettingsStore(instance, (ClearDao) settingsStoreProvider.get());

        WoundCareRepositoryMembersInjector.injectLocalStorage(instance, (AppPreferences) localStorageProvider.get());

        // Returned only after all six inject calls succeed; if a provider throws, no partly filled
        // repository reaches the caller.
        return instance;
    }
}
