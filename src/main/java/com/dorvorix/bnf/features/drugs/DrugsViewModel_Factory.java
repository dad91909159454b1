/*
 * Turns a raw repository provider into DrugsViewModel instances. Construction only stores the
 * provider, and every get() creates a fresh view model and injects a DrugRepository2 through
 * DrugsViewModelInjector.
 */
package com.dorvorix.bnf.features.drugs;

import com.dorvorix.bnf.repository.DrugRepository2;

import javax.inject.Provider;

/**
 * Each get creates a new view model and injects a repository from the provider.
 */
public final class DrugsViewModel_Factory implements Provider {
    private final Provider repositoryProvider;

    public DrugsViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DrugsViewModel_Factory create(Provider provider) {
        return new DrugsViewModel_Factory(provider);
    }

    /**
     * Yields a view model whose repository is not yet set. Any caller other than get() must inject
     * it themselves.
     */
    public static DrugsViewModel newInstance() {
        return new DrugsViewModel();
    }

    @Override
    public DrugsViewModel get() {
        DrugsViewModel viewModel = newInstance();
        // A provider yielding anything other than DrugRepository2 makes this cast throw.
        DrugsViewModelInjector.injectRepository(viewModel, (DrugRepository2) repositoryProvider.get());
        return viewModel;
    }
}
