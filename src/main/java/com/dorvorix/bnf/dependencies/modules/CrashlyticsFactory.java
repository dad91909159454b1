package com.dorvorix.bnf.dependencies.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import di.Preconditions;

import javax.inject.Provider;

/**
 * Provider of FirebaseCrashlytics from AppModule. It needs no arguments because the module returns
 * the library's shared instance.
 */
public final class CrashlyticsFactory implements Provider<FirebaseCrashlytics> {
  private final AppModule module;

  public CrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideInstance(module);
  }

  public static CrashlyticsFactory create(AppModule module) {
    return new CrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCrashlytics());
  }
}
