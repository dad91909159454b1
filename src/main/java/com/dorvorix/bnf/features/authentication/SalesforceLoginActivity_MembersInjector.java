/*
 * Gives SalesforceLoginActivity its AppPreferences through a single static method that assigns the
 * non-private field, with no null check.
 */
package com.dorvorix.bnf.features.authentication;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class SalesforceLoginActivity_MembersInjector implements MembersInjector {

    /**
     * Assigns appSettings directly. It is set only after the SDK's onCreate has run.
     */
    public static void injectPreferences(SalesforceLoginActivity instance, AppPreferences appSettings) {
        instance.appSettings = appSettings;
    }
}
