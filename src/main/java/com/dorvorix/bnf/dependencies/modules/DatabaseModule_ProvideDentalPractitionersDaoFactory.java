/*
 * Builds a DentalDao on request. get() fetches a BNFDatabase, then a BNFCDatabase, then
 * AppPreferences from the stored providers and forwards them, with the module, to the static
 * provideDaoR. That method calls DatabaseModule.provideDaoR and checks the result for null. All
 * three providers run on every call, and repeated calls repeat the full resolution.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.DentalDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DentalDao through DatabaseModule.provideDaoR. Both databases and the preferences are
 * resolved on every get(), and only the theme decides which database serves the DAO. Nothing is
 * kept here.
 */
public final class DatabaseModule_ProvideDentalPractitionersDaoFactory implements Provider<DentalDao> {
  private final DatabaseModule module;

  /**
   * database2Provider gives the BNF database and database22Provider the BNFC one, in the order
   * provideDaoR expects.
   */
  private final Provider<BNFDatabase> database2Provider;

  private final Provider<BNFCDatabase> database22Provider;

  /**
   * The preferences provider is the last one invoked in get() and feeds provideDaoR's final
   * parameter.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The constructor stores references only, so building the factory calls no provider and no
   * module method.
   */
  public DatabaseModule_ProvideDentalPractitionersDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider,
      Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.database2Provider = database2Provider;
    this.database22Provider = database22Provider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DentalDao get() {
    // With left-to-right evaluation, a failure in database2Provider means database22Provider and
    // appPreferencesProvider are never called for that request.
    return provideDaoR(module, database2Provider.get(), database22Provider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideDentalPractitionersDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider, Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideDentalPractitionersDaoFactory(module, database2Provider, database22Provider, appPreferencesProvider);
  }

  public static DentalDao provideDaoR(DatabaseModule instance, BNFDatabase database2,
      BNFCDatabase database22, AppPreferences appPreferences) {
    // If the module hands back null, Dagger's checkNotNullFromProvides throws a
    // NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoR(database2, database22, appPreferences));
  }
}
