/*
 * Supplies IntroductionRepository instances from five untyped providers. create stores them, and
 * createInstance makes an empty repository. get() casts each provider's value to BulkInsertDao,
 * ContentInsertDao, InteractionDao, DrugDao or ClearDao and injects it through
 * IntroductionRepositoryMembersInjector. The position of each provider argument decides which cast
 * and field it meets.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.InteractionDao;

import javax.inject.Provider;

/**
 * Builds a new IntroductionRepository on every get() call and fills its five DAO fields. Nothing
 * is cached.
 */
public final class InteractionRepository_Factory implements Provider {

    private final Provider coreDaoProvider;

    private final Provider auxiliaryDaoProvider;

    /**
     * Must yield an InteractionDao; get() casts it to that type and passes it to
     * injectIntroductionDao.
     */
    private final Provider introductionDaoProvider;

    private final Provider syncDaoProvider;

    private final Provider settingsStoreProvider;

    /**
     * Only stores references, so no DAO is created and no type is checked until get() runs. The
     * order is core, auxiliary, introduction, sync, settings.
     */
    public InteractionRepository_Factory(
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider introductionDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider) {
        this.coreDaoProvider = coreDaoProvider;

        this.auxiliaryDaoProvider = auxiliaryDaoProvider;

        this.introductionDaoProvider = introductionDaoProvider;

        this.syncDaoProvider = syncDaoProvider;

        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static InteractionRepository_Factory create(
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider introductionDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider) {
        return new InteractionRepository_Factory(
            coreDaoProvider,
            auxiliaryDaoProvider,
            introductionDaoProvider,
            syncDaoProvider,
            settingsStoreProvider);
    }

    /**
     * Fields stay null until the inject calls in get() run.
     */
    public static IntroductionRepository createInstance() {
        return new IntroductionRepository();
    }

    @Override
    public IntroductionRepository get() {
        // Each provider is queried once per repository. Sharing of DAOs depends on the providers'
        // own scoping.
        IntroductionRepository instance = createInstance();

        // A provider yielding another type fails here with ClassCastException. A null passes the
        // cast and is stored.
        IntroductionRepositoryMembersInjector.injectCoreDao(instance, (BulkInsertDao) coreDaoProvider.get());

        // Each later injection runs only if the earlier casts succeeded. A failure stops get() and
        // discards the partly filled instance.
        IntroductionRepositoryMembersInjector.injectAuxiliaryDao(instance, (ContentInsertDao) auxiliaryDaoProvider.get());

        IntroductionRepositoryMembersInjector.injectIntroductionDao(instance, (InteractionDao) introductionDaoProvider.get());

        // syncDaoProvider must yield a DrugDao for this cast to pass.
        IntroductionRepositoryMembersInjector.injectSyncDao(instance, (DrugDao) syncDaoProvider.get());

        // This is the last step; once it runs all five fields have been assigned and the instance
        // is returned.
        IntroductionRepositoryMembersInjector.injectSettingsStore(instance, (ClearDao) settingsStoreProvider.get());

        return instance;
    }
}
