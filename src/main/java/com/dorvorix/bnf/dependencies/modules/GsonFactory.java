package com.dorvorix.bnf.dependencies.modules;

import com.google.gson.Gson;

import di.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the Gson from NetworkModule. Each get() builds a new Gson with the same settings.
 */
public final class GsonFactory implements Provider<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideInstance(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
