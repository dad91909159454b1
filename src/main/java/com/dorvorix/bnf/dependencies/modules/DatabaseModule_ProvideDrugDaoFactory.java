/*
 * Supplies a DrugDao2 by gathering a BNFDatabase, a BNFCDatabase and AppPreferences from three
 * providers and passing them with the module to the static provideDaoU. That method delegates to
 * DatabaseModule.provideDaoU and rejects a null result. Nothing is stored, so every get() resolves
 * all three values and asks the module again. The static create and provideDaoU let callers either
 * hold a factory or build the DAO from values they already have.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.DrugDao2;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DrugDao2 through DatabaseModule.provideDaoU. Every get() resolves both databases and
 * the preferences, and the stored theme chooses between them. This class holds no result between
 * calls.
 */
public final class DatabaseModule_ProvideDrugDaoFactory implements Provider<DrugDao2> {
  private final DatabaseModule module;

  /**
   * database2Provider is the BNF database and database22Provider the BNFC one. Keep this order in
   * step with provideDaoU.
   */
  private final Provider<BNFDatabase> database2Provider;

  private final Provider<BNFCDatabase> database22Provider;

  /**
   * AppPreferences comes from this provider last in get(), after both databases are resolved.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * No provider is invoked here, so construction cannot fail because of the databases or the
   * preferences.
   */
  public DatabaseModule_ProvideDrugDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider,
      Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.database2Provider = database2Provider;
    this.database22Provider = database22Provider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DrugDao2 get() {
    // Arguments are evaluated left to right, so an exception from database2Provider stops the two
    // later providers from being called.
    return provideDaoU(module, database2Provider.get(), database22Provider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideDrugDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider, Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideDrugDaoFactory(module, database2Provider, database22Provider, appPreferencesProvider);
  }

  public static DrugDao2 provideDaoU(DatabaseModule instance, BNFDatabase database2,
      BNFCDatabase database22, AppPreferences appPreferences) {
    // Dagger's null check turns a null from provideDaoU into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoU(database2, database22, appPreferences));
  }
}
