/*
 * Sets an IntroViewModel's package-private appSettings field from this package, as member
 * injection needs.
 */
package com.dorvorix.bnf.features.authentication;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class IntroViewModelMembersInjector implements MembersInjector {

    public static void injectAppSettings(IntroViewModel instance, AppPreferences appSettings) {
        instance.appSettings = appSettings;
    }
}
