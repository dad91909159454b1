/*
 * Builds a MalariaDao from a BNFDatabase, a BNFCDatabase and AppPreferences. get() resolves the
 * three from the stored providers and hands them, with the module, to the static provideInstance.
 * That method calls DatabaseModule.provideDaoH and refuses a null result. The factory keeps no
 * result, so each get() repeats the lookups and the module call.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.MalariaDao;

import dagger.internal.Preconditions;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Provider of the MalariaDao that DatabaseModule builds from both databases and the preferences.
 * Nothing is cached here, so every get() calls the module again.
 */
public final class DatabaseModule_ProvideSearchIndexDaoFactory implements Provider<MalariaDao> {
  private final DatabaseModule module;

  /**
   * databaseProvider supplies the BNFDatabase passed first to provideDaoH.
   */
  private final Provider<BNFDatabase> databaseProvider;

  /**
   * cacheDatabaseProvider is a Provider<BNFCDatabase>, and its value is provideDaoH's second
   * argument.
   */
  private final Provider<BNFCDatabase> cacheDatabaseProvider;

  /**
   * utilitiesProvider gives the AppPreferences that go last into provideDaoH.
   */
  private final Provider<AppPreferences> utilitiesProvider;

  /**
   * The constructor only stores references, so no provider runs until get() is called.
   */
  public DatabaseModule_ProvideSearchIndexDaoFactory(DatabaseModule module, Provider<BNFDatabase> databaseProvider,
      Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public MalariaDao get() {
    // The providers run in argument order: the BNFDatabase one first, then BNFCDatabase, then
    // AppPreferences.
    return provideInstance(module, databaseProvider.get(), cacheDatabaseProvider.get(), utilitiesProvider.get());
  }

  public static DatabaseModule_ProvideSearchIndexDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> databaseProvider, Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    return new DatabaseModule_ProvideSearchIndexDaoFactory(module, databaseProvider, cacheDatabaseProvider, utilitiesProvider);
  }

  /**
   * This is static, so resolved arguments can produce the DAO without creating this factory.
   */
  public static MalariaDao provideInstance(DatabaseModule module, BNFDatabase database,
      BNFCDatabase cacheDatabase, AppPreferences utilities) {
    // The module method reached here is provideDaoH. If it returns null, Dagger's
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDaoH(database, cacheDatabase, utilities));
  }
}
