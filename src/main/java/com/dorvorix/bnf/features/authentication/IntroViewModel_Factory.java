/*
 * Produces IntroViewModel instances. create wraps an AppPreferences provider, and each get()
 * constructs a view model and at once injects the object that provider returns.
 */
package com.dorvorix.bnf.features.authentication;

import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Builds a new IntroViewModel on every get, with appSettings taken from the provider.
 */
public final class IntroViewModel_Factory implements Provider {
    private final Provider appSettingsProvider;

    public IntroViewModel_Factory(Provider appSettingsProvider) {
        this.appSettingsProvider = appSettingsProvider;
    }

    public static IntroViewModel_Factory create(Provider appSettingsProvider) {
        return new IntroViewModel_Factory(appSettingsProvider);
    }

    /**
     * Returns an uninjected instance. markIntroSeen throws until appSettings is set.
     */
    public static IntroViewModel newInstance() {
        return new IntroViewModel();
    }

    @Override
    public IntroViewModel get() {
        IntroViewModel instance = newInstance();
        // The provider is raw and its result is cast to AppPreferences, so a provider that yields
        // another type throws ClassCastException before the instance is returned.
        IntroViewModelMembersInjector.injectAppSettings(instance, (AppPreferences) appSettingsProvider.get());
        return instance;
    }
}
