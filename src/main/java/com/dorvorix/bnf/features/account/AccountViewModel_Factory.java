/*
 * Creates a JobRoleViewModel on every get() with its no-argument constructor, then assigns its
 * DataRepository through JobRoleViewModel_MembersInjector. Each call resolves the provider again
 * and returns a distinct view model.
 */
package com.dorvorix.bnf.features.account;

import com.dorvorix.bnf.repository.DataRepository;

import javax.inject.Provider;

/**
 * Builds a JobRoleViewModel on each get() and fills its repository field from the provider.
 */
public final class AccountViewModel_Factory implements Provider {
    /**
     * Raw Provider, so a provider of the wrong type fails only with a ClassCastException at the
     * cast in get().
     */
    private final Provider repositoryProvider;

    public AccountViewModel_Factory(Provider provider) {
        repositoryProvider = provider;
    }

    public static AccountViewModel_Factory create(Provider provider) {
        return new AccountViewModel_Factory(provider);
    }

    public static JobRoleViewModel newInstance() {
        return new JobRoleViewModel();
    }

    @Override // javax.inject.Provider
    public JobRoleViewModel get() {
        JobRoleViewModel newInstance = newInstance();
        // The constructor takes no arguments, so the repository is unset until this line.
        JobRoleViewModel_MembersInjector.injectRepository(newInstance, (DataRepository) repositoryProvider.get());
        return newInstance;
    }
}
