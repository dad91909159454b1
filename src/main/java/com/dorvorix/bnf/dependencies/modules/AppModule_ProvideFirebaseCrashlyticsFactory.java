/*
 * Provider that forwards to AppModule's provideCrashlytics and null-checks the result.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of FirebaseCrashlytics from AppModule. It needs no arguments because the module returns
 * the library's shared instance.
 */
public final class AppModule_ProvideFirebaseCrashlyticsFactory implements Provider<FirebaseCrashlytics> {
  private final AppModule module;

  public AppModule_ProvideFirebaseCrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    // get() and the static provideInstance do the same work, and the static form needs only the
    // module.
    return provideInstance(module);
  }

  public static AppModule_ProvideFirebaseCrashlyticsFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here instead of reaching an injection site.
   */
  public static FirebaseCrashlytics provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCrashlytics());
  }
}
