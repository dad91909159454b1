/*
 * Static setters that fill LoginViewModel's package-private repository and appSettings fields,
 * letting member injection reach them from this package; each writes one field directly on the
 * given instance.
 */
package com.dorvorix.bnf.features.authentication;

import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class LoginViewModelMembersInjector implements MembersInjector {

    public static void injectRepository(LoginViewModel instance, DataRepository repository) {
        instance.repository = repository;
    }

    public static void injectAppSettings(LoginViewModel instance, AppPreferences appSettings) {
        instance.appSettings = appSettings;
    }
}
