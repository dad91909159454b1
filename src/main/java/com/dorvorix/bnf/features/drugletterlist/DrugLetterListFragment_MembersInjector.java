/*
 * Gives DrugLetterListFragment its AppPreferences, stored in the field named utilities, through
 * one static assignment with no null check.
 */
package com.dorvorix.bnf.features.drugletterlist;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class DrugLetterListFragment_MembersInjector implements MembersInjector {
    /**
     * Writes the package-private field directly, so the field must stay non-private.
     */
    public static void injectPreferences(DrugLetterListFragment fragment, AppPreferences utilities) {
        fragment.utilities = utilities;
    }
}
