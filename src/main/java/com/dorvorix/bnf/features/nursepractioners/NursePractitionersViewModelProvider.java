package com.dorvorix.bnf.features.nursepractioners;

import app.database.dao.NurseDao;

import javax.inject.Provider;

/**
 * Each get() makes a new view model and injects the current NurseDao from the provider.
 */
public final class NursePractitionersViewModelProvider implements Provider<NursePractitionersViewModel> {
    private final Provider<NurseDao> repositoryProvider;

    public NursePractitionersViewModelProvider(Provider<NurseDao> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static NursePractitionersViewModelProvider create(Provider<NurseDao> repositoryProvider) {
        return new NursePractitionersViewModelProvider(repositoryProvider);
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
        NursePractitionersViewModelMembersInjector.injectRepository(instance, (NurseDao)this.repositoryProvider.get());
        return instance;
    }
}
