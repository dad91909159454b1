/*
 * Provider that resolves a Context and asks AppModule's provideSharedPreferences to open the
 * preferences file from it.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the SharedPreferences file that AppModule opens by name. Android returns the same
 * object for the same name, so repeated get() calls share one file.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Provider<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Every get() resolves the Context and calls the module again, and nothing is stored between
    // calls.
    return provideInstance(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Static path for a caller that holds a Context. AppModule_ProvideAppPreferencesFactory takes a
   * SharedPreferences provider of this type, and a null from the module throws
   * NullPointerException.
   */
  public static SharedPreferences provideInstance(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context));
  }
}
