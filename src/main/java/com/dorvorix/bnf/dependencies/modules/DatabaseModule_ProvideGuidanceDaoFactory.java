/*
 * Produces a GuidanceDao. get() resolves a BNFDatabase, a BNFCDatabase and AppPreferences from its
 * providers in that order and passes them, with the module, to the static provideDaoA2. That
 * method calls DatabaseModule.provideDaoA2 and rejects null. Each call repeats the provider
 * lookups and the module call, since the factory holds no result of its own.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.GuidanceDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GuidanceDao through DatabaseModule.provideDaoA2. It is distinct from
 * ProvideDaoAFactory, which supplies SummaryLiveLookup. Both databases are resolved on every
 * get(), and nothing is cached.
 */
public final class DatabaseModule_ProvideGuidanceDaoFactory implements Provider<GuidanceDao> {
  private final DatabaseModule module;

  /**
   * database2Provider holds the BNF database and database22Provider the BNFC one, matching
   * provideDaoA2's arguments.
   */
  private final Provider<BNFDatabase> database2Provider;

  private final Provider<BNFCDatabase> database22Provider;

  /**
   * The preferences are resolved last in get() and become provideDaoA2's third argument.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Construction only stores references, so any error in the providers is deferred to the first
   * get().
   */
  public DatabaseModule_ProvideGuidanceDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider,
      Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.database2Provider = database2Provider;
    this.database22Provider = database22Provider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GuidanceDao get() {
    // Because evaluation is left to right, if an earlier provider throws, the later ones are never
    // called and no DAO is produced.
    return provideDaoA2(module, database2Provider.get(), database22Provider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideGuidanceDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider, Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideGuidanceDaoFactory(module, database2Provider, database22Provider, appPreferencesProvider);
  }

  public static GuidanceDao provideDaoA2(DatabaseModule instance, BNFDatabase database2,
      BNFCDatabase database22, AppPreferences appPreferences) {
    // A null from provideDaoA2 makes Dagger's checkNotNullFromProvides throw a
    // NullPointerException, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoA2(database2, database22, appPreferences));
  }
}
