/*
 * Provider of BulkInsertDao that resolves a BNFDatabase and passes it to
 * DatabaseModule.provideDaoF.
 */
package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.BulkInsertDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BulkInsertDao always comes from the BNF database, which database2Provider supplies. The theme is
 * not consulted, and nothing is cached between get() calls.
 */
public final class DatabaseModule_ProvideBnfDaoFactory implements Provider<BulkInsertDao> {
  private final DatabaseModule module;

  private final Provider<BNFDatabase> database2Provider;

  /**
   * The constructor only stores references, and nothing runs until get().
   */
  public DatabaseModule_ProvideBnfDaoFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider) {
    this.module = module;
    this.database2Provider = database2Provider;
  }

  @Override
  public BulkInsertDao get() {
    // When DatabaseModule_ProvideBnfDatabaseFactory is database2Provider, each get() also triggers
    // a new database build before the DAO is taken from it.
    return provideDaoF(module, database2Provider.get());
  }

  public static DatabaseModule_ProvideBnfDaoFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider) {
    return new DatabaseModule_ProvideBnfDaoFactory(module, database2Provider);
  }

  /**
   * Static form that takes the database directly. A null DAO from the module throws
   * NullPointerException.
   */
  public static BulkInsertDao provideDaoF(DatabaseModule instance, BNFDatabase database2) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaoF(database2));
  }
}
