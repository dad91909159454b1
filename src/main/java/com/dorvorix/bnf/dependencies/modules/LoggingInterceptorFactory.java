package com.dorvorix.bnf.dependencies.modules;

import di.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provider of the HttpLoggingInterceptor from NetworkModule. Each get() returns a new interceptor
 * at the library's default level, which logs nothing.
 */
public final class LoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }
}
