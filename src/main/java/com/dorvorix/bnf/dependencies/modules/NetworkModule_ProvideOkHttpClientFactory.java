/*
 * Supplies the OkHttpClient that the ApiService, BnfApexApi, LoginApiService and ConfigApiService
 * factories take through their clientProvider. It builds it by passing an Android Context, an
 * HttpLoggingInterceptor and an AuthInterceptor to NetworkModule.provideOkHttpClient. The three
 * come from separate providers, which are stored at construction and resolved afresh on every
 * get() before being handed to the static provideInstance. The interceptor providers can
 * themselves be factories such as NetworkModule_ProvideAuthInterceptorFactory, so a single get()
 * here may set off further module calls.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.net.result.AuthInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provider of the OkHttpClient that NetworkModule builds from the app Context and both
 * interceptors. It keeps no result, so each get() has the module build a new client with its own
 * Cache.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Resolved last in get(). If it is a NetworkModule_ProvideAuthInterceptorFactory, that factory
   * in turn resolves a UserIdProvider and AppPreferences.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are resolved left to right: the Context, then the logging interceptor, then
    // the auth interceptor.
    return provideInstance(module, contextProvider.get(), loggingInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, loggingInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module, Context context,
      HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {
    // A null client from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(context, loggingInterceptor, authInterceptor));
  }
}
