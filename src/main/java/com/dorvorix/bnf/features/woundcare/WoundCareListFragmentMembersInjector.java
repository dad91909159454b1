package com.dorvorix.bnf.features.woundcare;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class WoundCareListFragmentMembersInjector implements MembersInjector<WoundCareListFragment> {
  // Assigns the package-private field directly, so it must stay in the same package.
  public static void injectProductProvider(WoundCareListFragment instance,
      AppPreferences productProvider) {
    instance.productProvider = productProvider;
  }
}
