/*
 * Sets the preferences field of a GuidanceContentFragment, which updateActionBar later reads for
 * the toolbar title.
 */
package com.dorvorix.bnf.features.guidance;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class GuidanceContentFragment_MembersInjector implements MembersInjector<GuidanceContentFragment> {
  public static void injectPreferences(GuidanceContentFragment instance,
      AppPreferences settingsStore) {
    instance.settingsStore = settingsStore;
  }
}
