/*
 * Gives FavouritesFragment its AppPreferences by assigning the non-private utilities field
 * directly, with no null check.
 */
package com.dorvorix.bnf.features.favourites;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class FavouritesFragment_MembersInjector implements MembersInjector {
    public static void injectPreferences(FavouritesFragment fragment, AppPreferences utilities) {
        fragment.utilities = utilities;
    }
}
