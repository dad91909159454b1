/*
 * Supplies an AuthInterceptor by taking a UserIdProvider and AppPreferences from its providers and
 * passing them to NetworkModule.provideAuthInterceptor. get() resolves both providers afresh on
 * each call and hands off to the static provideInstance, which rejects a null result.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.dorvorix.bnf.repository.UserIdProvider;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.net.result.AuthInterceptor;

/**
 * Because this implements Provider<AuthInterceptor>, it can be handed to
 * NetworkModule_ProvideOkHttpClientFactory as that factory's authInterceptorProvider.
 */
public final class NetworkModule_ProvideAuthInterceptorFactory implements Provider<AuthInterceptor> {
  private final NetworkModule module;

  private final Provider<UserIdProvider> repositoryProvider;

  private final Provider<AppPreferences> utilitiesProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(NetworkModule module,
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

  public static NetworkModule_ProvideAuthInterceptorFactory create(NetworkModule module,
      Provider<UserIdProvider> repositoryProvider,
      Provider<AppPreferences> utilitiesProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(module, repositoryProvider, utilitiesProvider);
  }

  public static AuthInterceptor provideInstance(NetworkModule module,
      UserIdProvider userIdProvider, AppPreferences utilities) {
    // A null interceptor from the module causes a NullPointerException here, rather than reaching
    // a consumer as a null argument.
    return Preconditions.checkNotNullFromProvides(module.provideAuthInterceptor(userIdProvider, utilities));
  }
}
