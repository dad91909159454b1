package com.dorvorix.bnf.dependencies.modules;

import com.salesforce.androidsdk.app.b_2;

import javax.inject.Provider;

/**
 * Supplies the b_2 from AppModule.provideSalesforceApp. It needs no other dependency and keeps
 * nothing between get() calls.
 */
public final class ProvideSdkAppFactory implements Provider<b_2> {
  private final AppModule module;

  public ProvideSdkAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public b_2 get() {
    return provideSdkApp(module);
  }

  public static ProvideSdkAppFactory create(AppModule module) {
    return new ProvideSdkAppFactory(module);
  }

  public static b_2 provideSdkApp(AppModule instance) {
    return B2.d_2.d(instance.provideSalesforceApp());
  }
}
