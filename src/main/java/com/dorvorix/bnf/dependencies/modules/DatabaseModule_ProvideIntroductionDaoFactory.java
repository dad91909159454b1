/*
 * Supplies LookupQueries through DatabaseModule.provideDaoI. get() resolves a BNFDatabase, a
 * BNFCDatabase and AppPreferences from the stored providers in that order and hands them with the
 * module to the static provideDaoI, which rejects null. The static method works on values that are
 * already resolved, so a caller holding them can build the DAO without any provider being called.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.LookupQueries;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LookupQueries through DatabaseModule.provideDaoI. Each get() resolves both databases
 * and the preferences, then the theme picks the source, and this class stores no result.
 */
public final class DatabaseModule_ProvideIntroductionDaoFactory implements Provider<LookupQueries> {
  private final DatabaseModule module;

  /**
   * database2Provider supplies the BNF database and database22Provider the BNFC one. Swapping them
   * would reverse the theme selection.
   */
  private final Provider<BNFDatabase> database2Provider;

  private final Provider<BNFCDatabase> database22Provider;

  /**
   * appPreferencesProvider is called last and supplies provideDaoI's third argument.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The constructor stores references only, so no database or preference lookup happens until
   * get().
   */
  public DatabaseModule_ProvideIntroductionDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider,
      Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.database2Provider = database2Provider;
    this.database22Provider = database22Provider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LookupQueries get() {
    // Left-to-right evaluation means a failure in database2Provider or database22Provider prevents
    // the later providers from running, and the exception propagates out of get().
    return provideDaoI(module, database2Provider.get(), database22Provider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideIntroductionDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider, Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideIntroductionDaoFactory(module, database2Provider, database22Provider, appPreferencesProvider);
  }

  public static LookupQueries provideDaoI(DatabaseModule instance, BNFDatabase database2,
      BNFCDatabase database22, AppPreferences appPreferences) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when provideDaoI returns
    // null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoI(database2, database22, appPreferences));
  }
}
