/*
 * Provider that calls AppModule's provideSalesforceApp and returns the SDK manager after a null
 * check.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the b_2 from AppModule.provideSalesforceApp. It needs no other dependency and keeps
 * nothing between get() calls.
 */
public final class AppModule_ProvideSalesforceSdkManagerFactory implements Provider<SalesforceSDKManager> {
  private final AppModule module;

  public AppModule_ProvideSalesforceSdkManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SalesforceSDKManager get() {
    // get() delegates to the static provideSdkApp. The static method and the module method have
    // different names, so search for both when tracing.
    return provideSdkApp(module);
  }

  public static AppModule_ProvideSalesforceSdkManagerFactory create(AppModule module) {
    return new AppModule_ProvideSalesforceSdkManagerFactory(module);
  }

  /**
   * Its result type is the one DatabaseModule_ProvideAccountManagerFactory needs to build a
   * UserIdProvider.
   */
  public static SalesforceSDKManager provideSdkApp(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesforceApp());
  }
}
