/*
 * Dagger-style factory that produces a SummaryListSource. Each get() pulls a BNFDatabase, a
 * BNFCDatabase and AppPreferences from their providers and passes them to
 * DatabaseModule.provideDaoV. The factory keeps no instance itself, so any reuse depends on the
 * providers and on provideDaoV.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.SummaryListSource;

import dagger.internal.Preconditions;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

public final class SixthDataSourceFactory implements Provider<SummaryListSource> {
  private final DatabaseModule module;

  private final Provider<BNFDatabase> databaseProvider;

  private final Provider<BNFCDatabase> cacheDatabaseProvider;

  private final Provider<AppPreferences> utilitiesProvider;

  public SixthDataSourceFactory(DatabaseModule module, Provider<BNFDatabase> databaseProvider,
      Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public SummaryListSource get() {
    // The providers are resolved here rather than in the constructor, so building the factory does
    // not trigger them.
    return provideInstance(module, databaseProvider.get(), cacheDatabaseProvider.get(), utilitiesProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, matching the create/provideInstance pair
   * Dagger factories use.
   */
  public static SixthDataSourceFactory create(DatabaseModule module,
      Provider<BNFDatabase> databaseProvider, Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    return new SixthDataSourceFactory(module, databaseProvider, cacheDatabaseProvider, utilitiesProvider);
  }

  public static SummaryListSource provideInstance(DatabaseModule module, BNFDatabase database,
      BNFCDatabase cacheDatabase, AppPreferences utilities) {
    // checkNotNullFromProvides throws NullPointerException if provideDaoV returns null, so callers
    // never receive a null SummaryListSource.
    return Preconditions.checkNotNullFromProvides(module.provideDaoV(database, cacheDatabase, utilities));
  }
}
