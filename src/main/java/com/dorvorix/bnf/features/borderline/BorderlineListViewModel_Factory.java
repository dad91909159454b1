/*
 * Holds one BorderLineRepository provider and turns it into BorderlineListViewModel instances. The
 * provider is consulted once per get() and never when the factory is built.
 */
package com.dorvorix.bnf.features.borderline;

import com.dorvorix.bnf.repository.BorderLineRepository;

import javax.inject.Provider;

/**
 * Every get() returns a new view model, built with the no-argument constructor and then given the
 * repository by field injection.
 */
public final class BorderlineListViewModel_Factory implements Provider<BorderlineListViewModel> {
    private final Provider<BorderLineRepository> repositoryProvider;

    public BorderlineListViewModel_Factory(Provider<BorderLineRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BorderlineListViewModel get() {
        // The constructor leaves repository null. Nothing may use the instance before the next
        // line sets it.
        BorderlineListViewModel instance = newInstance();
        // This class caches nothing, so each view model gets whatever the provider returns on this
        // call; whether that object is shared depends on the provider.
        BorderlineListViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    public static BorderlineListViewModel_Factory create(
            Provider<BorderLineRepository> repositoryProvider) {
        return new BorderlineListViewModel_Factory(repositoryProvider);
    }

    /**
     * Static, so a bare view model can be built without a factory. Its repository stays unset
     * until injectRepository runs.
     */
    public static BorderlineListViewModel newInstance() {
        return new BorderlineListViewModel();
    }
}
