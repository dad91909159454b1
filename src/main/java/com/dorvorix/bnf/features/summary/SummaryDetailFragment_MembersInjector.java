/*
 * Stores the preferences straight into the fragment's package-visible field, which supplies the
 * theme name shown in its toolbar.
 */
package com.dorvorix.bnf.features.summary;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class SummaryDetailFragment_MembersInjector implements MembersInjector<SummaryDetailFragment> {
  public static void injectPreferences(SummaryDetailFragment instance, AppPreferences infoProvider
      ) {
    instance.infoProvider = infoProvider;
  }
}
