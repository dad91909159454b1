/*
 * Supplies a SummaryTitleDao to the injection graph by resolving a BNFDatabase, a BNFCDatabase and
 * AppPreferences from three providers and passing them to DatabaseModule.provideDaoN. The
 * constructor and create() only store the module and the providers. The work happens in get(),
 * which hands off to the static provideInstance, so the direct path and the provider path share
 * one null check.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.SummaryTitleDao;

import dagger.internal.Preconditions;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Provider of the SummaryTitleDao that DatabaseModule builds from both databases and the
 * preferences. Nothing is cached, so every get() calls the module again.
 */
public final class DatabaseModule_ProvideSummaryDaoFactory implements Provider<SummaryTitleDao> {
  /**
   * Final, so every get() calls provideDaoN on the same module instance.
   */
  private final DatabaseModule module;

  private final Provider<BNFDatabase> databaseProvider;

  private final Provider<BNFCDatabase> cacheDatabaseProvider;

  private final Provider<AppPreferences> utilitiesProvider;

  public DatabaseModule_ProvideSummaryDaoFactory(DatabaseModule module, Provider<BNFDatabase> databaseProvider,
      Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public SummaryTitleDao get() {
    // Java resolves these arguments left to right: BNFDatabase, then BNFCDatabase, then
    // AppPreferences.
    return provideInstance(module, databaseProvider.get(), cacheDatabaseProvider.get(), utilitiesProvider.get());
  }

  /**
   * Static twin of the constructor that the component can call. It stores the same four references
   * and resolves nothing.
   */
  public static DatabaseModule_ProvideSummaryDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> databaseProvider, Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    return new DatabaseModule_ProvideSummaryDaoFactory(module, databaseProvider, cacheDatabaseProvider, utilitiesProvider);
  }

  /**
   * This is static, so callers that already hold the resolved arguments can build the DAO without
   * this factory.
   */
  public static SummaryTitleDao provideInstance(DatabaseModule module, BNFDatabase database,
      BNFCDatabase cacheDatabase, AppPreferences utilities) {
    // checkNotNullFromProvides throws a NullPointerException if provideDaoN returns null, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(module.provideDaoN(database, cacheDatabase, utilities));
  }
}
