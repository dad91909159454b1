package com.dorvorix.bnf.features.drugs;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class DrugsFragmentInjector implements MembersInjector {
    public static void injectUtilities(DrugsFragment fragment, AppPreferences utilities) {
        // Writes the package-private field directly, so it must stay non-private.
        fragment.utilities = utilities;
    }
}
