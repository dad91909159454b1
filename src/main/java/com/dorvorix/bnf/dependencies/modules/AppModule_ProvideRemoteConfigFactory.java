/*
 * Provider that forwards to AppModule's provideRemoteConfig and null-checks what it returns.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of FirebaseRemoteConfig from AppModule. It needs no arguments because the module asks
 * for the default shared instance.
 */
public final class AppModule_ProvideRemoteConfigFactory implements Provider<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideRemoteConfigFactory(AppModule module) {
    // The module reference is the only state. It is kept for the factory's lifetime and never
    // replaced.
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideRemoteConfigFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfigFactory(module);
  }

  /**
   * Can be called without a factory instance. A null remote config from the module fails here with
   * NullPointerException.
   */
  public static FirebaseRemoteConfig provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConfig());
  }
}
