/*
 * Hands a WoundCareListFragment its AppPreferences by direct field assignment.
 */
package com.dorvorix.bnf.features.woundcare;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class WoundCareListFragment_MembersInjector implements MembersInjector<WoundCareListFragment> {
  // Assigns the package-private field directly, so it must stay in the same package.
  public static void injectPreferences(WoundCareListFragment instance,
      AppPreferences productProvider) {
    // The AppPreferences value is stored in the field named productProvider, although the setter
    // is named injectPreferences.
    instance.productProvider = productProvider;
  }
}
