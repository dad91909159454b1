/*
 * Supplies a Gson by calling NetworkModule.provideGson through the static provideInstance on every
 * get(). It holds no providers because provideGson takes no arguments.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the Gson from NetworkModule. Each get() builds a new Gson with the same settings.
 */
public final class NetworkModule_ProvideGsonFactory implements Provider<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideInstance(NetworkModule module) {
    // A null Gson from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
