/*
 * Turns a raw repository provider into DrugLetterViewModel instances. create and the constructor
 * only store the provider. Each get() builds a view model and hands it a DrugRepository2 through
 * DrugLetterViewModelInjector.
 */
package com.dorvorix.bnf.features.drugletterlist;

import com.dorvorix.bnf.repository.DrugRepository2;

import javax.inject.Provider;

/**
 * Each get builds a new view model and injects the repository taken from the provider at that
 * moment.
 */
public final class DrugLetterListViewModel_Factory implements Provider {
    private final Provider repositoryProvider;

    public DrugLetterListViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as calling the constructor. The provider is not validated here.
     */
    public static DrugLetterListViewModel_Factory create(Provider provider) {
        return new DrugLetterListViewModel_Factory(provider);
    }

    /**
     * Returns the view model without its repository. Only get() performs the injection.
     */
    public static DrugLetterViewModel newInstance() {
        return new DrugLetterViewModel();
    }

    @Override
    public DrugLetterViewModel get() {
        DrugLetterViewModel viewModel = newInstance();
        // The provider is raw, so anything other than a DrugRepository2 fails this cast with
        // ClassCastException.
        DrugLetterViewModelInjector.injectRepository(viewModel, (DrugRepository2) repositoryProvider.get());
        return viewModel;
    }
}
