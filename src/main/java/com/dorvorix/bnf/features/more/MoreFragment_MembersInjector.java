/*
 * Assigns MoreFragment's AppPreferences to its session field in one static method. The value is
 * stored as given, null included.
 */
package com.dorvorix.bnf.features.more;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    /**
     * Writes the package-private field. It must run before onCreateView reads session.
     */
    public static void injectPreferences(MoreFragment instance, AppPreferences session) { instance.session = session; }
}
