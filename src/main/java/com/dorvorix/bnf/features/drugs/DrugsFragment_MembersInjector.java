/*
 * Writes DrugsFragment's AppPreferences into its utilities field with one plain assignment. A null
 * argument is stored as is.
 */
package com.dorvorix.bnf.features.drugs;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class DrugsFragment_MembersInjector implements MembersInjector {
    public static void injectPreferences(DrugsFragment fragment, AppPreferences utilities) {
        // Writes the package-private field directly, so it must stay non-private.
        fragment.utilities = utilities;
    }
}
