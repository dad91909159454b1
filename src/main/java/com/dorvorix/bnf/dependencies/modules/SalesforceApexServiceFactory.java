package com.dorvorix.bnf.dependencies.modules;

import com.google.gson.Gson;

import di.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provider of the ConfigApiService that provideSalesforceApexService builds. It stores no result,
 * so each get() creates a new Retrofit instance and service.
 */
public final class SalesforceApexServiceFactory implements Provider<services.ConfigApiService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public SalesforceApexServiceFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public services.ConfigApiService get() {
    return provideInstance(module, gsonProvider.get(), clientProvider.get());
  }

  public static SalesforceApexServiceFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new SalesforceApexServiceFactory(module, gsonProvider, clientProvider);
  }

  /**
   * This is static, so it can be called directly with a Gson and client that are already resolved.
   */
  public static services.ConfigApiService provideInstance(
      NetworkModule module, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideSalesforceApexService(gson, okHttpClient));
  }
}
