/*
 * Supplies a network.ConfigApiService by passing a Gson and an OkHttpClient from its providers to
 * NetworkModule.provideSalesforceApexService. The constructor and create() store the module and
 * the two providers. On every call get() resolves the Gson, then the client, and hands off to the
 * static provideInstance.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provider of the ConfigApiService that provideSalesforceApexService builds. It stores no result,
 * so each get() creates a new Retrofit instance and service.
 */
public final class NetworkModule_ProvideSalesforceApexServiceFactory implements Provider<network.ConfigApiService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideSalesforceApexServiceFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public network.ConfigApiService get() {
    return provideInstance(module, gsonProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideSalesforceApexServiceFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideSalesforceApexServiceFactory(module, gsonProvider, clientProvider);
  }

  /**
   * This is static, so it can be called directly with a Gson and client that are already resolved.
   */
  public static network.ConfigApiService provideInstance(
      NetworkModule module, Gson gson, OkHttpClient okHttpClient) {
    // Service type and module method are named differently, so changing how ConfigApiService is
    // built means editing provideSalesforceApexService. A null return throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSalesforceApexService(gson, okHttpClient));
  }
}
