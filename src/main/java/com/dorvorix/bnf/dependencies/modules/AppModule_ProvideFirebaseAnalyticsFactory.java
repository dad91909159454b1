/*
 * Provider that resolves a Context and passes it to AppModule's provideFirebaseAnalytics,
 * returning the result after a null check.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of FirebaseAnalytics from AppModule. The module passes the injected Context to
 * getInstance, which hands back the library's shared instance.
 */
public final class AppModule_ProvideFirebaseAnalyticsFactory implements Provider<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is resolved before the module call, so a failing Context provider stops get()
    // before analytics is touched.
    return provideInstance(module, contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. A null from the module throws here.
   */
  public static FirebaseAnalytics provideInstance(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(context));
  }
}
