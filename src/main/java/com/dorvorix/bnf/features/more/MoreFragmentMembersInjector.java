package com.dorvorix.bnf.features.more;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class MoreFragmentMembersInjector implements MembersInjector<MoreFragment> {
    /**
     * Writes the package-private field. It must run before onCreateView reads session.
     */
    public static void injectSession(MoreFragment instance, AppPreferences session) { instance.session = session; }
}
