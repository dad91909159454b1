package com.dorvorix.bnf.dependencies.modules;

import com.dorvorix.bnf.repository.UserIdProvider;
import com.salesforce.androidsdk.app.b_2;

import javax.inject.Provider;

/**
 * Supplies UserIdProvider via DatabaseModule.provideRepository. Every get() resolves the b_2 and
 * builds a new UserIdProvider, because this factory keeps no instance of its own.
 */
public final class ProvideRepositoryFactory implements Provider<UserIdProvider> {
  private final DatabaseModule module;

  private final Provider<b_2> salesforceSdkManagerProvider;

  public ProvideRepositoryFactory(DatabaseModule module,
      Provider<b_2> salesforceSdkManagerProvider) {
    this.module = module;
    this.salesforceSdkManagerProvider = salesforceSdkManagerProvider;
  }

  @Override
  public UserIdProvider get() {
    return provideRepository(module, salesforceSdkManagerProvider.get());
  }

  public static ProvideRepositoryFactory create(DatabaseModule module,
      Provider<b_2> salesforceSdkManagerProvider) {
    return new ProvideRepositoryFactory(module, salesforceSdkManagerProvider);
  }

  public static UserIdProvider provideRepository(DatabaseModule instance,
      b_2 salesforceSdkManager) {
    return B2.d_2.d(instance.provideRepository(salesforceSdkManager));
  }
}
