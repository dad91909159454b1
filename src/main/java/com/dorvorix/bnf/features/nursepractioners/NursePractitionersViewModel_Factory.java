/*
 * Creates NursePractitionersViewModel instances from one NurseDao provider, stored as
 * repositoryProvider. Each get() builds a view model and injects the DAO that provider returns.
 */
package com.dorvorix.bnf.features.nursepractioners;

import app.database.dao.NurseDao;

import javax.inject.Provider;

/**
 * Each get() makes a new view model and injects the current NurseDao from the provider.
 */
public final class NursePractitionersViewModel_Factory implements Provider<NursePractitionersViewModel> {
    private final Provider<NurseDao> repositoryProvider;

    public NursePractitionersViewModel_Factory(Provider<NurseDao> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Mirrors the constructor. Nothing is fetched yet.
     */
    public static NursePractitionersViewModel_Factory create(Provider<NurseDao> repositoryProvider) {
        return new NursePractitionersViewModel_Factory(repositoryProvider);
    }

    /**
     * Returns a view model whose DAO field is still null; use get() for a usable one.
     */
    public static NursePractitionersViewModel newInstance() {
        return new NursePractitionersViewModel();
    }

    @Override
    public NursePractitionersViewModel get() {
        NursePractitionersViewModel instance = newInstance();
        // Called once per get(), so whether view models share a DAO depends entirely on the
        // provider. An exception here leaves get() without a result.
        NursePractitionersViewModelMembersInjector.injectRepository(instance, (NurseDao)this.repositoryProvider.get());
        return instance;
    }
}
