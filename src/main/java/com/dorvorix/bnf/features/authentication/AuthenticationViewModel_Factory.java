/*
 * Creates LoginViewModel instances for injection. get() constructs an empty view model, then
 * passes it to LoginViewModelMembersInjector together with a repository and an app-settings
 * object. Each of those two dependencies is fetched fresh from its provider on every call.
 */
package com.dorvorix.bnf.features.authentication;

import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Builds a new LoginViewModel on every get. Each get calls both providers once to fill its fields.
 */
public final class AuthenticationViewModel_Factory implements Provider {
    private final Provider repositoryProvider;
    private final Provider appSettingsProvider;

    public AuthenticationViewModel_Factory(Provider repositoryProvider, Provider appSettingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Static alias for the constructor. The providers are stored as given and are not called until
     * get().
     */
    public static AuthenticationViewModel_Factory create(Provider repositoryProvider, Provider appSettingsProvider) {
        return new AuthenticationViewModel_Factory(repositoryProvider, appSettingsProvider);
    }

    /**
     * Returns an uninjected instance, with fields null until the injector sets them.
     */
    public static LoginViewModel newInstance() {
        return new LoginViewModel();
    }

    @Override
    public LoginViewModel get() {
        LoginViewModel instance = newInstance();
        // The cast throws ClassCastException if the provider yields another type.
        LoginViewModelMembersInjector.injectRepository(instance, (DataRepository) repositoryProvider.get());
        // Runs after the repository has been set. If either provider or either cast throws, the
        // half-filled instance is dropped and get() returns nothing.
        LoginViewModelMembersInjector.injectAppSettings(instance, (AppPreferences) appSettingsProvider.get());
        return instance;
    }
}
