package com.dorvorix.bnf.features.authentication;

import com.dorvorix.bnf.utilities.AppPreferences;

import viewmodel.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Sets AuthenticationActivity's own fields. Its appSettings hides the base field, which this does
 * not touch.
 */
public abstract class AuthenticationActivityMembersInjector implements MembersInjector {

    public static void injectAppSettings(AuthenticationActivity instance, AppPreferences appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectViewModelFactory(AuthenticationActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
