package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import androidx.work.E_2;

import javax.inject.Provider;

/**
 * Supplies the E_2 built by AppModule.provideWorkManager. Nothing is cached here, so each get()
 * resolves the Context again and calls the module anew.
 */
public final class ProvideWorkManagerFactory implements Provider<E_2> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideWorkManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public E_2 get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideWorkManagerFactory(module, contextProvider);
  }

  public static E_2 provideWorkManager(AppModule instance, Context context) {
    return B2.d_2.d(instance.provideWorkManager(context));
  }
}
