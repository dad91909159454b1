/*
 * Supplies SummaryRepository objects to the injector. create only stores six providers, and each
 * get builds a bare repository with createInstance, then takes one object from each provider and
 * passes it to the matching SummaryRepositoryMembersInjector method. The providers are raw
 * Provider types, so the casts in get are the only check that each yields the expected type.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.SummaryTitleDao;

import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Builds a new SummaryRepository on every get() call and fills its six fields, including
 * AppPreferences. Nothing is cached.
 */
public final class SummaryRepository_Factory implements Provider {

    /**
     * Yields the SummaryTitleDao passed to injectSummaryDao.
     */
    private final Provider summaryDaoProvider;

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

    public SummaryRepository_Factory(
            Provider summaryDaoProvider,
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider,
            Provider localStorageProvider) {
        // No provider is called or null-checked here; a null provider fails with
        // NullPointerException only when get reaches it.
        this.summaryDaoProvider = summaryDaoProvider;

        this.coreDaoProvider = coreDaoProvider;

        this.auxiliaryDaoProvider = auxiliaryDaoProvider;

        this.syncDaoProvider = syncDaoProvider;

        this.settingsStoreProvider = settingsStoreProvider;

        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static SummaryRepository_Factory create(
            Provider summaryDaoProvider,
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider,
            Provider localStorageProvider) {
        // Arguments are matched by position and all share the raw Provider type, so swapping two
        // still compiles and only fails at a cast in get.
        return new SummaryRepository_Factory(
            summaryDaoProvider,
            coreDaoProvider,
            auxiliaryDaoProvider,
            syncDaoProvider,
            settingsStoreProvider,
            localStorageProvider);
    }

    /**
     * Fields stay null until the inject calls in get() run.
     */
    public static SummaryRepository createInstance() {
        return new SummaryRepository();
    }

    @Override
    public SummaryRepository get() {
        // Each provider is queried once per repository. Sharing of DAOs and preferences depends on
        // the providers' own scoping.
        SummaryRepository instance = createInstance();

        // A provider yielding another type fails here with ClassCastException. A null passes the
        // cast and is stored.
        SummaryRepositoryMembersInjector.injectSummaryDao(instance, (SummaryTitleDao) summaryDaoProvider.get());

        SummaryRepositoryMembersInjector.injectCoreDao(instance, (BulkInsertDao) coreDaoProvider.get());

        SummaryRepositoryMembersInjector.injectAuxiliaryDao(instance, (ContentInsertDao) auxiliaryDaoProvider.get());

        SummaryRepositoryMembersInjector.injectSyncDao(instance, (DrugDao) syncDaoProvider.get());

        SummaryRepositoryMembersInjector.injectSettingsStore(instance, (ClearDao) settingsStoreProvider.get());

        SummaryRepositoryMembersInjector.injectLocalStorage(instance, (AppPreferences) localStorageProvider.get());

        // Returned only after all six inject calls succeed; if a provider throws, no partly filled
        // repository reaches the caller.
        return instance;
    }
}
