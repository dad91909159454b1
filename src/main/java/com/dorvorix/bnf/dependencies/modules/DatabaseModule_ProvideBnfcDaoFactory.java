/*
 * Produces a ContentInsertDao from the BNFC database. get() resolves a BNFCDatabase through
 * database2Provider and forwards it to the static provideDaoDC, which asks
 * DatabaseModule.provideDaoDC for the DAO and fails on null. Because nothing is stored, every call
 * repeats both the provider lookup and the module call.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.ContentInsertDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider named database2Provider supplies the BNFC database here. ContentInsertDao ignores
 * the theme, and each get() calls the module again without caching.
 */
public final class DatabaseModule_ProvideBnfcDaoFactory implements Provider<ContentInsertDao> {
  private final DatabaseModule module;

  private final Provider<BNFCDatabase> database2Provider;

  /**
   * Only references are kept here, and no provider is invoked. A fault in database2Provider
   * therefore appears on the first get(), not at construction.
   */
  public DatabaseModule_ProvideBnfcDaoFactory(DatabaseModule module, Provider<BNFCDatabase> database2Provider) {
    this.module = module;
    this.database2Provider = database2Provider;
  }

  @Override
  public ContentInsertDao get() {
    return provideDaoDC(module, database2Provider.get());
  }

  public static DatabaseModule_ProvideBnfcDaoFactory create(DatabaseModule module,
      Provider<BNFCDatabase> database2Provider) {
    return new DatabaseModule_ProvideBnfcDaoFactory(module, database2Provider);
  }

  /**
   * A null from provideDaoDC becomes a NullPointerException from Dagger's check and is never
   * returned to the caller.
   */
  public static ContentInsertDao provideDaoDC(DatabaseModule instance, BNFCDatabase database2) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaoDC(database2));
  }
}
