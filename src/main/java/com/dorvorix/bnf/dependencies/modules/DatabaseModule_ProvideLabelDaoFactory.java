/*
 * Produces a CautionaryAndAdvisoryDao by resolving a BNFDatabase, a BNFCDatabase and
 * AppPreferences from three providers and passing them, with the module, to the static
 * provideDaoG. That method delegates to DatabaseModule.provideDaoG and refuses a null result. Each
 * get() performs all three lookups and the module call again, since the factory keeps no result.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.CautionaryAndAdvisoryDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CautionaryAndAdvisoryDao through DatabaseModule.provideDaoG. Both databases are
 * resolved on every get(), although the theme makes only one of them the source, and this class
 * caches nothing.
 */
public final class DatabaseModule_ProvideLabelDaoFactory implements Provider<CautionaryAndAdvisoryDao> {
  private final DatabaseModule module;

  /**
   * Despite the names, database2Provider holds the BNF database and database22Provider holds BNFC.
   * Swapping them would invert the theme choice.
   */
  private final Provider<BNFDatabase> database2Provider;

  private final Provider<BNFCDatabase> database22Provider;

  /**
   * The preferences provider runs last in get() and feeds the final parameter of provideDaoG.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * No provider is invoked here, so any failure in resolving the databases shows up only when
   * get() is first called.
   */
  public DatabaseModule_ProvideLabelDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider,
      Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.database2Provider = database2Provider;
    this.database22Provider = database22Provider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CautionaryAndAdvisoryDao get() {
    // Arguments are evaluated left to right, so if database2Provider throws, database22Provider
    // and appPreferencesProvider are not called.
    return provideDaoG(module, database2Provider.get(), database22Provider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideLabelDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider, Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideLabelDaoFactory(module, database2Provider, database22Provider, appPreferencesProvider);
  }

  public static CautionaryAndAdvisoryDao provideDaoG(DatabaseModule instance, BNFDatabase database2,
      BNFCDatabase database22, AppPreferences appPreferences) {
    // A null from the module is turned into a NullPointerException by Dagger's
    // checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoG(database2, database22, appPreferences));
  }
}
