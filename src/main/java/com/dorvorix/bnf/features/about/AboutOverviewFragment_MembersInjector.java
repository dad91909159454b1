/*
 * Gives an AboutOverviewFragment its AppPreferences through injectPreferences, which writes the
 * config field. Nothing is checked, so null is stored as is.
 */
package com.dorvorix.bnf.features.about;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * Sets AboutOverviewFragment's injected AppPreferences. The field is package-visible so this class
 * can assign it.
 */
public abstract class AboutOverviewFragment_MembersInjector implements MembersInjector<AboutOverviewFragment> {
  /**
   * Injects the {@code config} field.
   */
  public static void injectPreferences(AboutOverviewFragment instance, AppPreferences config) {
    instance.config = config;
  }
}
