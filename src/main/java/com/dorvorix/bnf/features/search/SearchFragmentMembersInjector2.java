package com.dorvorix.bnf.features.search;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * Sets the injected fields directly, so they must stay non-private.
 */
public abstract class SearchFragmentMembersInjector2 implements MembersInjector {
  public static void injectAnalytics(SearchFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDataHelper(SearchFragment instance, AppPreferences dataHelper) {
    instance.dataHelper = dataHelper;
  }
}
