/*
 * Supplies a network.BnfApexApi by passing a Gson and an OkHttpClient from its two providers to
 * NetworkModule.provideBnfApexService. Each get() resolves the Gson before the client and hands
 * off to the static provideInstance, so direct callers and the provider path share one null check.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provider of the BnfApexApi service from NetworkModule. Nothing is cached here, so every get()
 * builds a fresh Retrofit instance and service.
 */
public final class NetworkModule_ProvideBnfApexServiceFactory implements Provider<network.BnfApexApi> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideBnfApexServiceFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public network.BnfApexApi get() {
    return provideInstance(module, gsonProvider.get(), clientProvider.get());
  }

  /**
   * Static twin of the constructor. It stores the same three references and resolves nothing.
   */
  public static NetworkModule_ProvideBnfApexServiceFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideBnfApexServiceFactory(module, gsonProvider, clientProvider);
  }

  /**
   * This is static, so it can be called with a Gson and client that are already resolved.
   */
  public static network.BnfApexApi provideInstance(NetworkModule module,
      Gson gson, OkHttpClient okHttpClient) {
    // If provideBnfApexService returns null, checkNotNullFromProvides throws a
    // NullPointerException, so injected classes never see a null service.
    return Preconditions.checkNotNullFromProvides(module.provideBnfApexService(gson, okHttpClient));
  }
}
