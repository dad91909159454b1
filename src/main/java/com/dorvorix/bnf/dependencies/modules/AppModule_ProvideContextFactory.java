/*
 * Provider that returns AppModule's provideContext() result after a null check, with no
 * dependencies of its own.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the Context from AppModule. It is always the BNF application that the module was
 * built with.
 */
public final class AppModule_ProvideContextFactory implements Provider<Context> {
  private final AppModule module;

  /**
   * Stores only the module. The Context is fetched from it on each get().
   */
  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  /**
   * Dagger's null check turns a null Context from the module into an immediate
   * NullPointerException.
   */
  public static Context provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}
