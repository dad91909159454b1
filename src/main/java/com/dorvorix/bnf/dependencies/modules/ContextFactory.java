package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import di.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the Context from AppModule. It is always the BNF application that the module was
 * built with.
 */
public final class ContextFactory implements Provider<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}
