/*
 * Supplies a BorderLineDao built from three resolved values. get() asks database2Provider for a
 * BNFDatabase, database22Provider for a BNFCDatabase and appPreferencesProvider for
 * AppPreferences. It then passes all three, with the module, to the static provideDaoD. That
 * method calls DatabaseModule.provideDaoD and rejects null. Both databases are therefore requested
 * on every call, whatever provideDaoD does with them.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.BorderLineDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BorderLineDao through DatabaseModule.provideDaoD. Each get() fetches both databases and
 * the preferences before the theme picks one, and nothing is cached here between calls.
 */
public final class DatabaseModule_ProvideBorderlineDaoFactory implements Provider<BorderLineDao> {
  private final DatabaseModule module;

  /**
   * The BNF database comes from database2Provider and the BNFC database from database22Provider,
   * matching the module's argument order.
   */
  private final Provider<BNFDatabase> database2Provider;

  private final Provider<BNFCDatabase> database22Provider;

  /**
   * AppPreferences is resolved last, after both databases, and goes into provideDaoD's third
   * position.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The constructor only stores the four references, so none of the providers runs until get().
   */
  public DatabaseModule_ProvideBorderlineDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider,
      Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.database2Provider = database2Provider;
    this.database22Provider = database22Provider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public BorderLineDao get() {
    // Arguments are evaluated left to right. If database2Provider throws, the BNFC and preferences
    // providers are never called and no DAO is built.
    return provideDaoD(module, database2Provider.get(), database22Provider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideBorderlineDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider, Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideBorderlineDaoFactory(module, database2Provider, database22Provider, appPreferencesProvider);
  }

  public static BorderLineDao provideDaoD(DatabaseModule instance, BNFDatabase database2,
      BNFCDatabase database22, AppPreferences appPreferences) {
    // A null result from the module is rejected by Dagger's checkNotNullFromProvides with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoD(database2, database22, appPreferences));
  }
}
