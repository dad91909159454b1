/*
 * Supplies an HttpLoggingInterceptor by calling NetworkModule.provideLoggingInterceptor through
 * provideInstance on each get(). There are no arguments to resolve, so the module reference is its
 * only state.
 */
package com.dorvorix.bnf.dependencies.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provider of the HttpLoggingInterceptor from NetworkModule. Each get() returns a new interceptor
 * at the library's default level, which logs nothing.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }
}
