/*
 * Holds static helpers that assign AboutViewModel's package-private injected fields;
 * AboutViewModel_Factory calls them right after construction. They assign without checks, so a
 * null argument goes straight into the field.
 */
package com.dorvorix.bnf.features.about;

import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class AboutViewModel_MembersInjector implements MembersInjector<AboutViewModel> {
  /**
   * Injects the {@code repository} field.
   */
  public static void injectRepository(AboutViewModel instance, AboutRepository repository) {
    instance.repository = repository;
  }

  /**
   * Injects the {@code config} field.
   */
  public static void injectConfig(AboutViewModel instance, AppPreferences config) {
    instance.config = config;
  }
}
