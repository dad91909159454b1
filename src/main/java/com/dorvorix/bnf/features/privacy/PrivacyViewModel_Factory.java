/*
 * Makes PrivacyViewModel instances from one AppPreferences provider. The provider is held in the
 * field named provider and read only inside get(), never in create or the constructor.
 */
package com.dorvorix.bnf.features.privacy;

import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Every get() builds a new PrivacyViewModel and asks the AppPreferences provider once for its
 * settings field.
 */
public final class PrivacyViewModel_Factory implements Provider<PrivacyViewModel> {
  private final Provider<AppPreferences> provider;

  public PrivacyViewModel_Factory(Provider<AppPreferences> provider) {
    this.provider = provider;
  }

  /**
   * Static alias for the constructor.
   */
  public static PrivacyViewModel_Factory create(Provider<AppPreferences> provider) {
    return new PrivacyViewModel_Factory(provider);
  }

  /**
   * Returns a view model whose settings field is not yet injected. Only get() completes it.
   */
  public static PrivacyViewModel newInstance() {
    return new PrivacyViewModel();
  }

  @Override
  public PrivacyViewModel get() {
    // Constructor first, then field injection; settings stays null until the next line runs.
    PrivacyViewModel instance = newInstance();
    PrivacyViewModelMembersInjector.injectSettings(instance, provider.get());
    return instance;
  }
}
