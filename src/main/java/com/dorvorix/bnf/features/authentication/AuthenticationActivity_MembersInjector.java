/*
 * Writes the two fields AuthenticationActivity needs, its preferences and its view model factory,
 * each with a plain assignment and no checks. The two methods are independent of each other and
 * can be called in either order.
 */
package com.dorvorix.bnf.features.authentication;

import com.dorvorix.bnf.utilities.AppPreferences;

import app.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Sets AuthenticationActivity's own fields. Its appSettings hides the base field, which this does
 * not touch.
 */
public abstract class AuthenticationActivity_MembersInjector implements MembersInjector {

    public static void injectPreferences(AuthenticationActivity instance, AppPreferences appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectViewModelFactory(AuthenticationActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
