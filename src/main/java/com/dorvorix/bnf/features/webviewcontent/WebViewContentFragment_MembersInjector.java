/*
 * Gives a WebViewContentFragment its AppPreferences by writing the value straight into the
 * fragment's preferences field, replacing any earlier value.
 */
package com.dorvorix.bnf.features.webviewcontent;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class WebViewContentFragment_MembersInjector implements MembersInjector<WebViewContentFragment> {
  /**
   * Assigns the package-private field directly, so preferences cannot be made private without
   * changing this.
   */
  public static void injectPreferences(WebViewContentFragment instance, AppPreferences object) {
    instance.preferences = object;
  }
}
