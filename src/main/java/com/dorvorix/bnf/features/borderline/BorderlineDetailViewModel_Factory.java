/*
 * Holds one BorderLineRepository provider and turns it into BorderlineDetailViewModel instances.
 * The provider is consulted once per get() and never when the factory is built.
 */
package com.dorvorix.bnf.features.borderline;

import com.dorvorix.bnf.repository.BorderLineRepository;

import javax.inject.Provider;

/**
 * Every get() returns a new view model, built with the no-argument constructor and then given the
 * repository by field injection.
 */
public final class BorderlineDetailViewModel_Factory implements Provider<BorderlineDetailViewModel> {
    private final Provider<BorderLineRepository> repositoryProvider;

    public BorderlineDetailViewModel_Factory(Provider<BorderLineRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BorderlineDetailViewModel get() {
        // The constructor leaves repository null. Nothing may use the instance before the next
        // line sets it.
        BorderlineDetailViewModel instance = newInstance();
        // Whether successive view models share one repository depends on the provider. This class
        // calls get() on it each time and keeps nothing between calls.
        BorderlineDetailViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    public static BorderlineDetailViewModel_Factory create(
            Provider<BorderLineRepository> repositoryProvider) {
        return new BorderlineDetailViewModel_Factory(repositoryProvider);
    }

    /**
     * Static, so callers can construct the bare view model without a factory. The result still
     * needs injectRepository before it is used.
     */
    public static BorderlineDetailViewModel newInstance() {
        return new BorderlineDetailViewModel();
    }
}
