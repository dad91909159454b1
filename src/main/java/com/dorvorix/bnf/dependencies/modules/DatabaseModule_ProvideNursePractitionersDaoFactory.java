/*
 * Produces a NurseDao. get() pulls a BNFDatabase, a BNFCDatabase and AppPreferences from the
 * stored providers and passes them with the module to the static provideInstance. That method
 * calls DatabaseModule.provideDaoT and rejects a null result. No value is kept, so every get()
 * repeats the three lookups and the module call, and create simply wraps the constructor for
 * callers that build the factory.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.NurseDao;

import dagger.internal.Preconditions;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Provider of the NurseDao that DatabaseModule builds from both databases and the preferences. It
 * keeps no result, so each get() asks the module again.
 */
public final class DatabaseModule_ProvideNursePractitionersDaoFactory implements Provider<NurseDao> {
  private final DatabaseModule module;

  /**
   * databaseProvider supplies the BNFDatabase used as provideDaoT's first argument.
   */
  private final Provider<BNFDatabase> databaseProvider;

  /**
   * cacheDatabaseProvider is typed Provider<BNFCDatabase> and fills provideDaoT's second
   * parameter.
   */
  private final Provider<BNFCDatabase> cacheDatabaseProvider;

  /**
   * utilitiesProvider yields the AppPreferences passed third to provideDaoT.
   */
  private final Provider<AppPreferences> utilitiesProvider;

  /**
   * Nothing is resolved at construction, so provider failures surface on the first get().
   */
  public DatabaseModule_ProvideNursePractitionersDaoFactory(DatabaseModule module, Provider<BNFDatabase> databaseProvider,
      Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public NurseDao get() {
    // The arguments are resolved left to right: BNFDatabase, then BNFCDatabase, then
    // AppPreferences.
    return provideInstance(module, databaseProvider.get(), cacheDatabaseProvider.get(), utilitiesProvider.get());
  }

  public static DatabaseModule_ProvideNursePractitionersDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> databaseProvider, Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    return new DatabaseModule_ProvideNursePractitionersDaoFactory(module, databaseProvider, cacheDatabaseProvider, utilitiesProvider);
  }

  /**
   * This is static, so resolved arguments can build the DAO without a factory instance.
   */
  public static NurseDao provideInstance(DatabaseModule module, BNFDatabase database,
      BNFCDatabase cacheDatabase, AppPreferences utilities) {
    // This calls provideDaoT. A null result makes Dagger's checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDaoT(database, cacheDatabase, utilities));
  }
}
