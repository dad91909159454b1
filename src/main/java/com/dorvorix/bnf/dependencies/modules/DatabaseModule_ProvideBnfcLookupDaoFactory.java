/*
 * Produces a ClearDao from the BNFC database. get() resolves a BNFCDatabase from database2Provider
 * and hands it to the static provideDaoM, which calls DatabaseModule.provideDaoM and rejects a
 * null result. No result is held between calls, so each get() asks the provider and the module
 * again.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.ClearDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider named database2Provider supplies the BNFC database here. ClearDao never depends on
 * the theme, and nothing is cached between get() calls.
 */
public final class DatabaseModule_ProvideBnfcLookupDaoFactory implements Provider<ClearDao> {
  private final DatabaseModule module;

  private final Provider<BNFCDatabase> database2Provider;

  /**
   * The constructor keeps the module and provider as given and resolves neither, so no database is
   * requested until get().
   */
  public DatabaseModule_ProvideBnfcLookupDaoFactory(DatabaseModule module, Provider<BNFCDatabase> database2Provider) {
    this.module = module;
    this.database2Provider = database2Provider;
  }

  @Override
  public ClearDao get() {
    return provideDaoM(module, database2Provider.get());
  }

  public static DatabaseModule_ProvideBnfcLookupDaoFactory create(DatabaseModule module,
      Provider<BNFCDatabase> database2Provider) {
    return new DatabaseModule_ProvideBnfcLookupDaoFactory(module, database2Provider);
  }

  /**
   * Dagger's checkNotNullFromProvides turns a null from provideDaoM into a NullPointerException,
   * so callers never see null.
   */
  public static ClearDao provideDaoM(DatabaseModule instance, BNFCDatabase database2) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaoM(database2));
  }
}
