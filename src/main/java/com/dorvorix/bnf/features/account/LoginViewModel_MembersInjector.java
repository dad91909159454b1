/*
 * Static helpers that each assign one dependency into a LoginViewModel package-private field: the
 * preferences, the data repository or the SDK manager. All three are needed before sync runs,
 * since performSync may use each of them on its background thread.
 */
package com.dorvorix.bnf.features.account;

import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import dagger.MembersInjector;

public abstract class LoginViewModel_MembersInjector implements MembersInjector {
    public static void injectSessionPreferences(LoginViewModel loginViewModel, AppPreferences appPreferences) {
        loginViewModel.sessionPreferences = appPreferences;
    }

    public static void injectRepository(LoginViewModel loginViewModel, DataRepository dataRepository) {
        loginViewModel.repository = dataRepository;
    }

    public static void injectSdkManager(LoginViewModel loginViewModel, SalesforceSDKManager salesforceSdkManager) {
        loginViewModel.sdkManager = salesforceSdkManager;
    }
}
