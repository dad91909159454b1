package com.dorvorix.bnf.features.borderline;

import com.dorvorix.bnf.repository.BorderLineRepository;

import javax.inject.Provider;

/**
 * Every get() returns a new view model, built with the no-argument constructor and then given the
 * repository by field injection.
 */
public final class BorderlineDetailViewModelFactory implements Provider<BorderlineDetailViewModel> {
    private final Provider<BorderLineRepository> repositoryProvider;

    public BorderlineDetailViewModelFactory(Provider<BorderLineRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BorderlineDetailViewModel get() {
        // The constructor leaves repository null. Nothing may use the instance before the next
        // line sets it.
        BorderlineDetailViewModel instance = newInstance();
        BorderlineDetailViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    public static BorderlineDetailViewModelFactory create(
            Provider<BorderLineRepository> repositoryProvider) {
        return new BorderlineDetailViewModelFactory(repositoryProvider);
    }

    public static BorderlineDetailViewModel newInstance() {
        return new BorderlineDetailViewModel();
    }
}
