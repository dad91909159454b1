/*
 * Dagger member-injection helper that assigns the preferences dependency directly into a
 * PrivacyViewModel's package-private field.
 */
package com.dorvorix.bnf.features.privacy;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class PrivacyViewModelMembersInjector implements MembersInjector<PrivacyViewModel> {

    public static void injectSettings(PrivacyViewModel instance, AppPreferences settings2) {
        instance.settings = settings2;
    }
}
