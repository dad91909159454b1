package com.dorvorix.bnf.features.borderline;

import com.dorvorix.bnf.repository.BorderLineRepository;

import dagger.MembersInjector;

public abstract class BorderlineDetailViewModelMembersInjector implements MembersInjector<BorderlineDetailViewModel> {
    /**
     * Injects any {@code @Inject} annotated fields in the given {@link BorderlineDetailViewModel} instance.
     */
    public static void injectRepository(BorderlineDetailViewModel instance,
            BorderLineRepository repository) {
        // Writes the package-private field directly, so this class must stay in the view model's
        // package.
        instance.repository = repository;
    }
}
