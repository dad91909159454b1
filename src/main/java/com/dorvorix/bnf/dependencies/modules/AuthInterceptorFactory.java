package com.dorvorix.bnf.dependencies.modules;

import com.dorvorix.bnf.repository.UserIdProvider;
import com.dorvorix.bnf.utilities.AppPreferences;

import di.Preconditions;

import javax.inject.Provider;

import app.net.result.AuthInterceptor;

public final class AuthInterceptorFactory implements Provider<AuthInterceptor> {
  private final NetworkModule module;

  private final Provider<UserIdProvider> repositoryProvider;

  private final Provider<AppPreferences> utilitiesProvider;

  public AuthInterceptorFactory(NetworkModule module,
      Provider<UserIdProvider> repositoryProvider,
      Provider<AppPreferences> utilitiesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public AuthInterceptor get() {
    // repositoryProvider supplies the UserIdProvider argument, and utilitiesProvider supplies the
    // AppPreferences.
    return provideInstance(module, repositoryProvider.get(), utilitiesProvider.get());
  }

  public static AuthInterceptorFactory create(NetworkModule module,
      Provider<UserIdProvider> repositoryProvider,
      Provider<AppPreferences> utilitiesProvider) {
    return new AuthInterceptorFactory(module, repositoryProvider, utilitiesProvider);
  }

  public static AuthInterceptor provideInstance(NetworkModule module,
      UserIdProvider userIdProvider, AppPreferences utilities) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthInterceptor(userIdProvider, utilities));
  }
}
