/*
 * Provider that resolves a Context and passes it to AppModule's provideWorkManager, returning the
 * result after a null check.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the E_2 built by AppModule.provideWorkManager. Nothing is cached here, so each get()
 * resolves the Context again and calls the module anew.
 */
public final class AppModule_ProvideWorkManagerFactory implements Provider<WorkManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // contextProvider.get() runs before the module is called, so an exception from it leaves the
    // module untouched.
    return provideWorkManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  /**
   * Static version that takes the Context directly. It shares its name with the module method it
   * calls but lives on this factory.
   */
  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
