/*
 * Gives SearchFragment its FirebaseAnalytics and its AppPreferences, the latter stored in the
 * dataHelper field. It does so through two independent static setters that assign without checks.
 */
package com.dorvorix.bnf.features.search;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * Sets the injected fields directly, so they must stay non-private.
 */
public abstract class SearchFragment_MembersInjector implements MembersInjector {
  /**
   * Null is stored as given.
   */
  public static void injectFirebaseAnalytics(SearchFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferences(SearchFragment instance, AppPreferences dataHelper) {
    instance.dataHelper = dataHelper;
  }
}
