/*
 * Builds a DrugDao on demand. get() takes a BNFDatabase from database2Provider and passes it, with
 * the stored module, to the static provideDaoO. That method calls DatabaseModule.provideDaoO and
 * rejects a null result. The provider is not touched until get() runs, so creating the factory
 * does no work.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.DrugDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider named database2Provider supplies the BNF database here. DrugDao never depends on
 * the theme, and nothing is cached between get() calls.
 */
public final class DatabaseModule_ProvideBnfLookupDaoFactory implements Provider<DrugDao> {
  private final DatabaseModule module;

  private final Provider<BNFDatabase> database2Provider;

  /**
   * The constructor only stores its arguments and calls neither the module nor the provider, so
   * the factory can exist before anything it depends on is resolved.
   */
  public DatabaseModule_ProvideBnfLookupDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider) {
    this.module = module;
    this.database2Provider = database2Provider;
  }

  @Override
  public DrugDao get() {
    return provideDaoO(module, database2Provider.get());
  }

  /**
   * create is an alias for the constructor, so either can be used to build the same factory.
   */
  public static DatabaseModule_ProvideBnfLookupDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider) {
    return new DatabaseModule_ProvideBnfLookupDaoFactory(module, database2Provider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null, so
   * this method never hands back null.
   */
  public static DrugDao provideDaoO(DatabaseModule instance, BNFDatabase database2) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaoO(database2));
  }
}
