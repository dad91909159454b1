package com.dorvorix.bnf.features.favourites;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class FavouritesFragmentInjector implements MembersInjector {
    public static void injectUtilities(FavouritesFragment fragment, AppPreferences utilities) {
        fragment.utilities = utilities;
    }
}
