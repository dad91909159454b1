/*
 * Supplies InteractionRepository instances from five untyped providers. create stores them, and
 * createInstance builds the empty repository. get() casts each value to BulkInsertDao,
 * ContentInsertDao, LookupQueries, DrugDao or ClearDao before passing it to
 * InteractionRepositoryMembersInjector. The position of each provider argument fixes which value
 * reaches which field.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.LookupQueries;

import javax.inject.Provider;

/**
 * Builds a new InteractionRepository on every get() call and fills its five DAO fields. Nothing is
 * cached here.
 */
public final class IntroductionRepository_Factory implements Provider {

    private final Provider coreDaoProvider;

    private final Provider auxiliaryDaoProvider;

    /**
     * Must yield a LookupQueries; get() casts it to that type and injects it with
     * injectInteractionDao.
     */
    private final Provider interactionDaoProvider;

    private final Provider syncDaoProvider;

    private final Provider settingsStoreProvider;

    /**
     * Positions must follow core, auxiliary, interaction, sync, settings. A swap still compiles
     * and fails only at the first get().
     */
    public IntroductionRepository_Factory(
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider interactionDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider) {
        this.coreDaoProvider = coreDaoProvider;

        this.auxiliaryDaoProvider = auxiliaryDaoProvider;

        this.interactionDaoProvider = interactionDaoProvider;

        this.syncDaoProvider = syncDaoProvider;

        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static IntroductionRepository_Factory create(
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider interactionDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider) {
        return new IntroductionRepository_Factory(
            coreDaoProvider,
            auxiliaryDaoProvider,
            interactionDaoProvider,
            syncDaoProvider,
            settingsStoreProvider);
    }

    /**
     * The returned instance has all fields null until the inject calls run.
     */
    public static InteractionRepository createInstance() {
        return new InteractionRepository();
    }

    @Override
    public InteractionRepository get() {
        // Each provider is queried once per get(). Whether repositories share a DAO depends on
        // that provider's own scoping.
        InteractionRepository instance = createInstance();

        // A provider yielding the wrong type fails here with ClassCastException. A null value
        // passes the cast and is stored.
        InteractionRepositoryMembersInjector.injectCoreDao(instance, (BulkInsertDao) coreDaoProvider.get());

        // Injections run in sequence, so a bad cast here leaves only the core DAO set on an
        // instance that is never returned.
        InteractionRepositoryMembersInjector.injectAuxiliaryDao(instance, (ContentInsertDao) auxiliaryDaoProvider.get());

        InteractionRepositoryMembersInjector.injectInteractionDao(instance, (LookupQueries) interactionDaoProvider.get());

        // syncDaoProvider must yield a DrugDao for this cast to pass.
        InteractionRepositoryMembersInjector.injectSyncDao(instance, (DrugDao) syncDaoProvider.get());

        // The ClearDao is injected last. After this call every field holds whatever its provider
        // returned, null included.
        InteractionRepositoryMembersInjector.injectSettingsStore(instance, (ClearDao) settingsStoreProvider.get());

        return instance;
    }
}
