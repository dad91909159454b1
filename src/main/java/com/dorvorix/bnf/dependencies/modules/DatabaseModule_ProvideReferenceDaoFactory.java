/*
 * Supplies a GeneralInfoDao through DatabaseModule.provideDaoX. get() resolves a BNFDatabase, a
 * BNFCDatabase and AppPreferences from the stored providers in that order and passes them with the
 * module to the static provideDaoX, which rejects null. Every get() repeats the three lookups and
 * the module call, and the static method lets a caller with resolved values skip the providers.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.GeneralInfoDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;
import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GeneralInfoDao through DatabaseModule.provideDaoX. Each get() fetches both databases
 * and the preferences before the theme selects one, and any caching lies outside this factory.
 */
public final class DatabaseModule_ProvideReferenceDaoFactory implements Provider<GeneralInfoDao> {
  private final DatabaseModule module;

  /**
   * The BNF database arrives through database2Provider and the BNFC database through
   * database22Provider, matching provideDaoX's parameter order.
   */
  private final Provider<BNFDatabase> database2Provider;

  private final Provider<BNFCDatabase> database22Provider;

  /**
   * appPreferencesProvider is called after both database providers and supplies provideDaoX's
   * third argument.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The constructor stores the four references without invoking any of them, so construction
   * itself cannot fail on a provider.
   */
  public DatabaseModule_ProvideReferenceDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider,
      Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.database2Provider = database2Provider;
    this.database22Provider = database22Provider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GeneralInfoDao get() {
    // Java evaluates these arguments left to right, so an exception from an earlier provider stops
    // the later ones from being called and escapes get().
    return provideDaoX(module, database2Provider.get(), database22Provider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideReferenceDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider, Provider<BNFCDatabase> database22Provider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideReferenceDaoFactory(module, database2Provider, database22Provider, appPreferencesProvider);
  }

  public static GeneralInfoDao provideDaoX(DatabaseModule instance, BNFDatabase database2,
      BNFCDatabase database22, AppPreferences appPreferences) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if provideDaoX returns null,
    // so null is never returned here.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoX(database2, database22, appPreferences));
  }
}
