/*
 * Creates NursePractitionerDetailViewModel instances from one NursePractitionersRepository
 * provider. The factory keeps only that provider and asks it for a repository on every get().
 */
package com.dorvorix.bnf.features.nursepractioners;

import com.dorvorix.bnf.repository.NursePractitionersRepository;

import javax.inject.Provider;

/**
 * Each get() constructs a view model and then injects the repository fetched from the provider at
 * that moment.
 */
public final class NursePractitionerDetailViewModel_Factory implements Provider<NursePractitionerDetailViewModel> {
    /**
     * The factory's only state. It is set once in the constructor and never replaced.
     */
    private final Provider<NursePractitionersRepository> repositoryProvider;

    public NursePractitionerDetailViewModel_Factory(Provider<NursePractitionersRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shortcut for the constructor. The provider is stored unchecked.
     */
    public static NursePractitionerDetailViewModel_Factory create(Provider<NursePractitionersRepository> repositoryProvider) {
        return new NursePractitionerDetailViewModel_Factory(repositoryProvider);
    }

    /**
     * Leaves repository null; only get() fills it in.
     */
    public static NursePractitionerDetailViewModel newInstance() {
        return new NursePractitionerDetailViewModel();
    }

    @Override
    public NursePractitionerDetailViewModel get() {
        NursePractitionerDetailViewModel instance = newInstance();
        // An exception from the provider escapes get() and the unfinished view model is discarded.
        // Each successful call yields a separate instance.
        NursePractitionerDetailViewModelMembersInjector.injectRepository(instance, (NursePractitionersRepository)this.repositoryProvider.get());
        return instance;
    }
}
