package com.dorvorix.bnf.features.drugs;

import com.dorvorix.bnf.repository.DrugRepository2;

import javax.inject.Provider;

/**
 * Each get creates a new view model and injects a repository from the provider.
 */
public final class DrugsViewModelFactory implements Provider {
    private final Provider repositoryProvider;

    public DrugsViewModelFactory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DrugsViewModelFactory create(Provider provider) {
        return new DrugsViewModelFactory(provider);
    }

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
