/*
 * Supplies a WoundCareDao by taking a BNFDatabase, a BNFCDatabase and AppPreferences from its
 * providers and handing them to DatabaseModule.provideWoundCareDao. The constructor and create()
 * only store references. get() resolves the three providers in that order on every call and passes
 * the results to the static provideInstance, which can also be called directly when the arguments
 * are already at hand.
 */
package com.dorvorix.bnf.dependencies.modules;

import dao.WoundCareDao;

import dagger.internal.Preconditions;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Provider of the WoundCareDao that DatabaseModule builds from both databases and the
 * preferences. It stores no result, so each get() has the module build again.
 */
public final class DatabaseModule_ProvideWoundCareDaoFactory implements Provider<WoundCareDao> {
  private final DatabaseModule module;

  private final Provider<BNFDatabase> databaseProvider;

  private final Provider<BNFCDatabase> cacheDatabaseProvider;

  private final Provider<AppPreferences> utilitiesProvider;

  public DatabaseModule_ProvideWoundCareDaoFactory(DatabaseModule module, Provider<BNFDatabase> databaseProvider,
      Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public WoundCareDao get() {
    return provideInstance(module, databaseProvider.get(), cacheDatabaseProvider.get(), utilitiesProvider.get());
  }

  public static DatabaseModule_ProvideWoundCareDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> databaseProvider, Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    // Same as the constructor, kept static so no instance is needed to build one.
    return new DatabaseModule_ProvideWoundCareDaoFactory(module, databaseProvider, cacheDatabaseProvider, utilitiesProvider);
  }

  public static WoundCareDao provideInstance(DatabaseModule module, BNFDatabase database,
      BNFCDatabase cacheDatabase, AppPreferences utilities) {
    // A null from provideWoundCareDao makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on to the class being injected.
    return Preconditions.checkNotNullFromProvides(module.provideWoundCareDao(database, cacheDatabase, utilities));
  }
}
