/*
 * Supplies a network.LoginApiService by passing a Gson and an OkHttpClient, taken from its
 * providers in that order, to NetworkModule.provideOAuthService. The constructor and create() only
 * keep the references. get() resolves both on every call and hands them to the static
 * provideInstance.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provider of the LoginApiService from NetworkModule.provideOAuthService. It keeps no result, so
 * every get() builds a new Retrofit instance and service.
 */
public final class NetworkModule_ProvideOAuthServiceFactory implements Provider<network.LoginApiService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Resolved on each get(), after gsonProvider.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideOAuthServiceFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public network.LoginApiService get() {
    return provideInstance(module, gsonProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideOAuthServiceFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideOAuthServiceFactory(module, gsonProvider, clientProvider);
  }

  /**
   * This is static, so it can be called with a Gson and client that are already resolved.
   */
  public static network.LoginApiService provideInstance(NetworkModule module,
      Gson gson, OkHttpClient okHttpClient) {
    // The service type and the module method have different names, LoginApiService against
    // provideOAuthService. checkNotNullFromProvides throws a NullPointerException if that method
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOAuthService(gson, okHttpClient));
  }
}
