/*
 * Stores the preferences straight into the fragment's package-visible field, which supplies the
 * theme name used in its toolbar title.
 */
package com.dorvorix.bnf.features.summary;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class SummaryTitlesFragment_MembersInjector implements MembersInjector<SummaryTitlesFragment> {
  public static void injectPreferences(SummaryTitlesFragment instance, AppPreferences infoProvider
      ) {
    instance.infoProvider = infoProvider;
  }
}
