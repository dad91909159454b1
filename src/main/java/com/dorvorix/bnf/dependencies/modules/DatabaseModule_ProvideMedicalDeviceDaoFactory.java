/*
 * Builds a MedicalDeviceDao from a BNFDatabase, a BNFCDatabase and AppPreferences. get() resolves
 * the three from the stored providers and forwards them with the module to the static
 * provideInstance, which calls DatabaseModule.provideDaoS and rejects null. Because no result is
 * stored, each get() resolves the inputs again and asks the module again. Callers that already
 * hold the resolved values can use provideInstance without going through the providers.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.MedicalDeviceDao;

import dagger.internal.Preconditions;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Provider of the MedicalDeviceDao that DatabaseModule builds from both databases and the
 * preferences. It stores no result, so each get() has the module build again.
 */
public final class DatabaseModule_ProvideMedicalDeviceDaoFactory implements Provider<MedicalDeviceDao> {
  private final DatabaseModule module;

  /**
   * databaseProvider gives the BNFDatabase that goes into provideDaoS's first position.
   */
  private final Provider<BNFDatabase> databaseProvider;

  /**
   * cacheDatabaseProvider is a Provider<BNFCDatabase>, and its value becomes provideDaoS's second
   * argument.
   */
  private final Provider<BNFCDatabase> cacheDatabaseProvider;

  /**
   * utilitiesProvider supplies the AppPreferences passed last to provideDaoS.
   */
  private final Provider<AppPreferences> utilitiesProvider;

  /**
   * The constructor keeps references only, so building the factory calls neither the module nor
   * any provider.
   */
  public DatabaseModule_ProvideMedicalDeviceDaoFactory(DatabaseModule module, Provider<BNFDatabase> databaseProvider,
      Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public MedicalDeviceDao get() {
    // Java resolves these arguments left to right: BNFDatabase, then BNFCDatabase, then
    // AppPreferences.
    return provideInstance(module, databaseProvider.get(), cacheDatabaseProvider.get(), utilitiesProvider.get());
  }

  public static DatabaseModule_ProvideMedicalDeviceDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> databaseProvider, Provider<BNFCDatabase> cacheDatabaseProvider,
      Provider<AppPreferences> utilitiesProvider) {
    return new DatabaseModule_ProvideMedicalDeviceDaoFactory(module, databaseProvider, cacheDatabaseProvider, utilitiesProvider);
  }

  /**
   * This is static, so callers that already hold the resolved arguments can build the DAO without
   * a factory instance.
   */
  public static MedicalDeviceDao provideInstance(DatabaseModule module, BNFDatabase database,
      BNFCDatabase cacheDatabase, AppPreferences utilities) {
    // The module method here is provideDaoS. If it returns null, Dagger's checkNotNullFromProvides
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDaoS(database, cacheDatabase, utilities));
  }
}
