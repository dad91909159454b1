/*
 * Supplies MedicalDeviceRepository instances from six untyped providers. create stores them, and
 * createInstance makes the empty repository. get() casts each provider's value to BulkInsertDao,
 * ContentInsertDao, MedicalDeviceDao, DrugDao, ClearDao or AppPreferences and injects it through
 * MedicalDeviceRepositoryMembersInjector. Because the providers are raw, the compiler cannot check
 * the wiring. Only the argument position decides which value meets which cast and field.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.MedicalDeviceDao;

import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Builds a new MedicalDeviceRepository on every get() call and fills its six fields, including
 * AppPreferences. Nothing is cached.
 */
public final class MedicalDeviceRepository_Factory implements Provider {

    /**
     * Must yield a BulkInsertDao, the type get() casts it to before injectCoreDao.
     */
    private final Provider coreDaoProvider;

    private final Provider auxiliaryDaoProvider;

    /**
     * Must yield a MedicalDeviceDao, which is injected through injectMedicalDeviceDao.
     */
    private final Provider medicalDeviceDaoProvider;

    private final Provider syncDaoProvider;

    private final Provider settingsStoreProvider;

    /**
     * Must yield AppPreferences, the only non-DAO dependency of this repository.
     */
    private final Provider localStorageProvider;

    /**
     * The order is core, auxiliary, medical device, sync, settings, local storage. A swapped pair
     * still compiles and fails with ClassCastException only at the first get().
     */
    public MedicalDeviceRepository_Factory(
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider medicalDeviceDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider,
            Provider localStorageProvider) {
        this.coreDaoProvider = coreDaoProvider;

        this.auxiliaryDaoProvider = auxiliaryDaoProvider;

        this.medicalDeviceDaoProvider = medicalDeviceDaoProvider;

        this.syncDaoProvider = syncDaoProvider;

        this.settingsStoreProvider = settingsStoreProvider;

        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static MedicalDeviceRepository_Factory create(
            Provider coreDaoProvider,
            Provider auxiliaryDaoProvider,
            Provider medicalDeviceDaoProvider,
            Provider syncDaoProvider,
            Provider settingsStoreProvider,
            Provider localStorageProvider) {
        return new MedicalDeviceRepository_Factory(
            coreDaoProvider,
            auxiliaryDaoProvider,
            medicalDeviceDaoProvider,
            syncDaoProvider,
            settingsStoreProvider,
            localStorageProvider);
    }

    /**
     * Fields stay null until the inject calls in get() run.
     */
    public static MedicalDeviceRepository createInstance() {
        return new MedicalDeviceRepository();
    }

    @Override
    public MedicalDeviceRepository get() {
        // Each provider is queried once per repository. Whether the DAOs and preferences are
        // shared depends on the providers' scoping.
        MedicalDeviceRepository instance = createInstance();

        // A provider yielding another type fails here with ClassCastException. A null passes the
        // cast and is stored.
        MedicalDeviceRepositoryMembersInjector.injectCoreDao(instance, (BulkInsertDao) coreDaoProvider.get());

        // Each injection runs only after the previous cast succeeded. A failure here leaves just
        // the core DAO set on an instance that get() never returns.
        MedicalDeviceRepositoryMembersInjector.injectAuxiliaryDao(instance, (ContentInsertDao) auxiliaryDaoProvider.get());

        MedicalDeviceRepositoryMembersInjector.injectMedicalDeviceDao(instance, (MedicalDeviceDao) medicalDeviceDaoProvider.get());

        // syncDaoProvider must yield a DrugDao for this cast to pass.
        MedicalDeviceRepositoryMembersInjector.injectSyncDao(instance, (DrugDao) syncDaoProvider.get());

        MedicalDeviceRepositoryMembersInjector.injectSettingsStore(instance, (ClearDao) settingsStoreProvider.get());

        // The preferences are injected last, so a preferences provider of the wrong type fails
        // only after all five DAOs have already been resolved.
        MedicalDeviceRepositoryMembersInjector.injectLocalStorage(instance, (AppPreferences) localStorageProvider.get());

        return instance;
    }
}
