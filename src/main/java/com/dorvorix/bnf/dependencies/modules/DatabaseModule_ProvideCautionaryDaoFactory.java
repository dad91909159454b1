/*
 * Produces a ConstituentsNameDao from both databases and the preferences. Each get() resolves a
 * BNFDatabase, a BNFCDatabase and AppPreferences from their providers in that order. It hands them
 * with the module to the static provideDaoJ, which calls DatabaseModule.provideDaoJ and throws on
 * null. Because the static method takes already resolved values, a caller holding them can skip
 * the providers entirely.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.ConstituentsNameDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConstituentsNameDao through DatabaseModule.provideDaoJ. Every get() resolves both
 * databases and the preferences, then lets the stored theme select one, with no result kept
 * between calls.
 */
public final class DatabaseModule_ProvideCautionaryDaoFactory implements Provider<ConstituentsNameDao> {
  private final DatabaseModule module;

  /**
   * database2Provider is the BNF source and database22Provider is the BNFC source. Their order
   * must match provideDaoJ's parameters.
   */
  private final Provider<BNFDatabase> database2Provider;

  private final Provider<BNFCDatabase> database22Provider;

  /**
   * appPreferencesProvider supplies the third argument and is called only after both database
   * providers have returned.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Nothing is resolved at construction, so any failure in the providers surfaces on the first
   * get().
   */
  public DatabaseModule_ProvideCautionaryDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider,
      Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.database2Provider = database2Provider;
    this.database22Provider = database22Provider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ConstituentsNameDao get() {
    // Java evaluates these arguments left to right, so an exception from an earlier provider stops
    // the later ones from being called and get() propagates it.
    return provideDaoJ(module, database2Provider.get(), database22Provider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideCautionaryDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider, Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideCautionaryDaoFactory(module, database2Provider, database22Provider, appPreferencesProvider);
  }

  public static ConstituentsNameDao provideDaoJ(DatabaseModule instance, BNFDatabase database2,
      BNFCDatabase database22, AppPreferences appPreferences) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when provideDaoJ returns
    // null, so a null never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoJ(database2, database22, appPreferences));
  }
}
