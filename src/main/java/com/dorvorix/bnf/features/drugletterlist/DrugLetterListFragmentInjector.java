package com.dorvorix.bnf.features.drugletterlist;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class DrugLetterListFragmentInjector implements MembersInjector {
    /**
     * Writes the package-private field directly, so the field must stay non-private.
     */
    public static void injectUtilities(DrugLetterListFragment fragment, AppPreferences utilities) {
        fragment.utilities = utilities;
    }
}
