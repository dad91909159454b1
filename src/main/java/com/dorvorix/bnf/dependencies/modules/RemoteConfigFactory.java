package com.dorvorix.bnf.dependencies.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import di.Preconditions;

import javax.inject.Provider;

/**
 * Provider of FirebaseRemoteConfig from AppModule. It needs no arguments because the module asks
 * for the default shared instance.
 */
public final class RemoteConfigFactory implements Provider<FirebaseRemoteConfig> {
  private final AppModule module;

  public RemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideInstance(module);
  }

  public static RemoteConfigFactory create(AppModule module) {
    return new RemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConfig());
  }
}
