/*
 * Builds AboutViewModel instances for Dagger. get constructs one through the empty constructor,
 * then sets its repository and config fields from the providers, in that order. Each get call asks
 * both providers again, so whether the dependencies are shared rests with them.
 */
package com.dorvorix.bnf.features.about;

import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Provider<AboutViewModel> {
  private final Provider<AboutRepository> repositoryProvider;

  private final Provider<AppPreferences> configProvider;

  public AboutViewModel_Factory(Provider<AboutRepository> repositoryProvider,
      Provider<AppPreferences> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AboutViewModel get() {
    // The instance isn't usable until both injections below finish, since its getters read
    // repository.
    AboutViewModel instance = newInstance();
    AboutViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    AboutViewModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  /**
   * Static creation entry point; it only wraps the two providers and builds nothing until get is
   * called.
   */
  public static AboutViewModel_Factory create(Provider<AboutRepository> repositoryProvider,
      Provider<AppPreferences> configProvider) {
    return new AboutViewModel_Factory(repositoryProvider, configProvider);
  }

  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }
}
