/*
 * Supplies GuidanceRepository instances from six untyped providers. create stores them, and
 * createInstance makes the empty repository. get() casts each provider's value to GuidanceDao,
 * BulkInsertDao, ContentInsertDao, DrugDao, ClearDao or AppPreferences and passes it to the
 * matching MainRepositoryMembersInjector method. Because the providers are raw, argument position
 * alone decides which value reaches which field.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.GuidanceDao;

import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Builds a new GuidanceRepository on every get() call and fills its six fields from the held
 * providers. Nothing is cached here.
 */
public final class GuidanceRepository_Factory implements Provider {

    /**
     * Must yield a GuidanceDao, which get() passes to injectContentDao.
     */
    private final Provider contentDaoProvider;

    private final Provider coreDaoProvider;

    private final Provider auxiliaryDaoProvider;

    private final Provider syncDaoProvider;

    /**
     * Must yield a ClearDao; get() casts it to that type and injects it through
     * injectSettingsStore.
     */
    private final Provider settingsStoreProvider;

    /**
     * Must yield AppPreferences, which is injected through injectLocalStorage.
     */
    private final Provider localStorageProvider;

    /**
     * Positions map one to one onto the casts in get(). Swapping two providers still compiles and
     * fails only at the first get().
     */
    public GuidanceRepository_Factory(
            Provider contentDaoProvider,
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider,
            Provider localStorageProvider) {
        this.contentDaoProvider = contentDaoProvider;

        this.coreDaoProvider = coreDaoProvider;

        this.auxiliaryDaoProvider = auxiliaryDaoProvider;

        this.syncDaoProvider = syncDaoProvider;

        this.settingsStoreProvider = settingsStoreProvider;

        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Only stores the providers. No dependency is resolved until get() runs.
     */
    public static GuidanceRepository_Factory create(
            Provider contentDaoProvider,
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider,
            Provider localStorageProvider) {
        return new GuidanceRepository_Factory(
            contentDaoProvider,
            coreDaoProvider,
            auxiliaryDaoProvider,
            syncDaoProvider,
            settingsStoreProvider,
            localStorageProvider);
    }

    /**
     * The returned repository has every injected field null until the inject calls below run.
     */
    public static GuidanceRepository createInstance() {
        return new GuidanceRepository();
    }

    @Override
    public GuidanceRepository get() {
        // Each provider's get() is called once per repository, so whether DAOs are shared depends
        // on how those providers are scoped.
        GuidanceRepository instance = createInstance();

        // A provider yielding another type fails here with ClassCastException. A null passes the
        // cast and leaves the field null.
        MainRepositoryMembersInjector.injectContentDao(instance, (GuidanceDao) contentDaoProvider.get());

        // Injections run in source order. If one cast throws, the fields set before it remain on
        // an instance that is never returned.
        MainRepositoryMembersInjector.injectCoreDao(instance, (BulkInsertDao) coreDaoProvider.get());

        MainRepositoryMembersInjector.injectAuxiliaryDao(instance, (ContentInsertDao) auxiliaryDaoProvider.get());

        MainRepositoryMembersInjector.injectSyncDao(instance, (DrugDao) syncDaoProvider.get());

        MainRepositoryMembersInjector.injectSettingsStore(instance, (ClearDao) settingsStoreProvider.get());

        // AppPreferences is the only non-DAO dependency and is injected last, after all five DAOs.
        MainRepositoryMembersInjector.injectLocalStorage(instance, (AppPreferences) localStorageProvider.get());

        return instance;
    }
}
