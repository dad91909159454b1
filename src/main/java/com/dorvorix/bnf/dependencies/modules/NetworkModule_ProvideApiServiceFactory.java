/*
 * Supplies a network.ApiService by feeding NetworkModule.provideApiService a Gson and an
 * OkHttpClient, each from its own provider. On every call get() resolves the Gson first and the
 * client second, then hands off to the static provideInstance.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provider of the ApiService from NetworkModule. It keeps no result, so each get() has the module
 * build a new Retrofit instance and service.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Provider<network.ApiService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Asked for a client on every get(). Whether that client is shared or new depends on how this
   * provider was bound.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public network.ApiService get() {
    return provideInstance(module, gsonProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, gsonProvider, clientProvider);
  }

  /**
   * This is static, so it can be called with a Gson and client that are already resolved.
   */
  public static network.ApiService provideInstance(NetworkModule module, Gson gson,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null service from provideApiService into a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(gson, okHttpClient));
  }
}
