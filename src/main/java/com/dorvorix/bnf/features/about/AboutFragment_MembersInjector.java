/*
 * A single static assignment gives an AboutFragment its AppPreferences. The fragment has none
 * until injectConfig runs, and passing null stores null.
 */
package com.dorvorix.bnf.features.about;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * Sets AboutFragment's injected AppPreferences. The field is package-visible so this class can
 * assign it.
 */
public abstract class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  /**
   * Injects the {@code config} field.
   */
  public static void injectConfig(AboutFragment instance, AppPreferences config) {
    instance.config = config;
  }
}
