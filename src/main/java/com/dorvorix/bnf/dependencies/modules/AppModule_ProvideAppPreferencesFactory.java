/*
 * Provider that resolves a SharedPreferences and hands it to AppModule's provideUtilities to get
 * an AppPreferences.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.SharedPreferences;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of AppPreferences, which AppModule wraps around the given SharedPreferences. It keeps
 * no result, so each get() creates a new wrapper over that file.
 */
public final class AppModule_ProvideAppPreferencesFactory implements Provider<AppPreferences> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppPreferences get() {
    // The SharedPreferences provider is called anew on each get(), before the module method runs.
    return provideInstance(module, preferencesProvider.get());
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, preferencesProvider);
  }

  /**
   * This method is static, so a caller that already has a SharedPreferences can skip the
   * providers. A null from provideUtilities becomes a NullPointerException here instead of being
   * injected later.
   */
  public static AppPreferences provideInstance(AppModule module,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(module.provideUtilities(sharedPreferences));
  }
}
