package com.dorvorix.bnf.dependencies.modules;

import com.google.gson.Gson;

import di.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provider of the ApiService from NetworkModule. It keeps no result, so each get() has the module
 * build a new Retrofit instance and service.
 */
public final class ApiServiceFactory implements Provider<services.ApiService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public services.ApiService get() {
    return provideInstance(module, gsonProvider.get(), clientProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiServiceFactory(module, gsonProvider, clientProvider);
  }

  /**
   * This is static, so it can be called with a Gson and client that are already resolved.
   */
  public static services.ApiService provideInstance(NetworkModule module, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideApiService(gson, okHttpClient));
  }
}
