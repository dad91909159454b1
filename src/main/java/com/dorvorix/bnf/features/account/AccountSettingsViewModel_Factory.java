/*
 * Creates a LoginViewModel on every get(). newInstance calls the no-argument constructor, then the
 * three LoginViewModel_MembersInjector methods assign the repository, session preferences and SDK
 * manager from the stored providers. Each get() resolves all three providers again and returns a
 * distinct view model.
 */
package com.dorvorix.bnf.features.account;

import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import javax.inject.Provider;

/**
 * Builds a LoginViewModel on each get() and fills its three injected fields from the matching
 * providers.
 */
public final class AccountSettingsViewModel_Factory implements Provider {
    private final Provider repositoryProvider;
    private final Provider sessionPreferencesProvider;
    private final Provider sdkManagerProvider;

    /**
     * Order is repository, preferences, SDK manager. The providers are raw, so a swap shows up
     * only as a ClassCastException inside get().
     */
    public AccountSettingsViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        repositoryProvider = provider;
        sessionPreferencesProvider = provider2;
        sdkManagerProvider = provider3;
    }

    public static AccountSettingsViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new AccountSettingsViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Builds the view model with none of its injected fields set. Callers that use only this must
     * inject the fields afterwards.
     */
    public static LoginViewModel newInstance() {
        return new LoginViewModel();
    }

    @Override // javax.inject.Provider
    public LoginViewModel get() {
        LoginViewModel newInstance = newInstance();
        // Fields are assigned only after construction, so the view model's constructor cannot rely
        // on any of them.
        LoginViewModel_MembersInjector.injectRepository(newInstance, (DataRepository) repositoryProvider.get());
        LoginViewModel_MembersInjector.injectSessionPreferences(newInstance, (AppPreferences) sessionPreferencesProvider.get());
        LoginViewModel_MembersInjector.injectSdkManager(newInstance, (SalesforceSDKManager) sdkManagerProvider.get());
        return newInstance;
    }
}
