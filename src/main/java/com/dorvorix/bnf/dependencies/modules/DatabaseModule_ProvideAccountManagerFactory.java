/*
 * Provider of a UserIdProvider, built by DatabaseModule.provideRepository from a resolved SDK
 * manager.
 */
package com.dorvorix.bnf.dependencies.modules;

import com.dorvorix.bnf.repository.UserIdProvider;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserIdProvider via DatabaseModule.provideRepository. Every get() resolves the b_2 and
 * builds a new UserIdProvider, because this factory keeps no instance of its own.
 */
public final class DatabaseModule_ProvideAccountManagerFactory implements Provider<UserIdProvider> {
  private final DatabaseModule module;

  /**
   * The SDK manager is the only input. The getUserId of the UserIdProvider built from it is what
   * AuthInterceptor reads for its UserId header.
   */
  private final Provider<SalesforceSDKManager> salesforceSdkManagerProvider;

  public DatabaseModule_ProvideAccountManagerFactory(DatabaseModule module,
      Provider<SalesforceSDKManager> salesforceSdkManagerProvider) {
    this.module = module;
    this.salesforceSdkManagerProvider = salesforceSdkManagerProvider;
  }

  @Override
  public UserIdProvider get() {
    // The SDK manager provider runs first, so a failure there means provideRepository is never
    // called.
    return provideRepository(module, salesforceSdkManagerProvider.get());
  }

  public static DatabaseModule_ProvideAccountManagerFactory create(DatabaseModule module,
      Provider<SalesforceSDKManager> salesforceSdkManagerProvider) {
    return new DatabaseModule_ProvideAccountManagerFactory(module, salesforceSdkManagerProvider);
  }

  /**
   * Static form for a caller that already holds the SDK manager. A null UserIdProvider from the
   * module throws NullPointerException here.
   */
  public static UserIdProvider provideRepository(DatabaseModule instance,
      SalesforceSDKManager salesforceSdkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(salesforceSdkManager));
  }
}
