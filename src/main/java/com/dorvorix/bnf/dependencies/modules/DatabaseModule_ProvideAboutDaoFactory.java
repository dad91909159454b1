/*
 * Builds a SummaryLiveLookup by passing the BNF database, the BNFC database and the AppPreferences
 * to DatabaseModule.provideDaoA, which chooses between them.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.SummaryLiveLookup;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SummaryLiveLookup through DatabaseModule.provideDaoA. Both databases and the
 * preferences are resolved on every get(), even though only one database ends up used. Any caching
 * happens outside this class.
 */
public final class DatabaseModule_ProvideAboutDaoFactory implements Provider<SummaryLiveLookup> {
  private final DatabaseModule module;

  /**
   * database2Provider supplies the BNF database and database22Provider the BNFC one, matching the
   * module's parameter order.
   */
  private final Provider<BNFDatabase> database2Provider;

  private final Provider<BNFCDatabase> database22Provider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The constructor only stores the three providers, and no database is opened until get().
   */
  public DatabaseModule_ProvideAboutDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider,
      Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.database2Provider = database2Provider;
    this.database22Provider = database22Provider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SummaryLiveLookup get() {
    // Providers are called in the order BNF database, BNFC database, preferences. If the BNF
    // provider is DatabaseModule_ProvideBnfDatabaseFactory, each get() here also starts a fresh
    // database build for it.
    return provideDaoA(module, database2Provider.get(), database22Provider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideAboutDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider, Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideAboutDaoFactory(module, database2Provider, database22Provider, appPreferencesProvider);
  }

  /**
   * Static form for callers that already hold both databases and the preferences. Both databases
   * must be supplied even when the module uses only one, and a null result throws
   * NullPointerException.
   */
  public static SummaryLiveLookup provideDaoA(DatabaseModule instance, BNFDatabase database2,
      BNFCDatabase database22, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaoA(database2, database22, appPreferences));
  }
}
