package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.BulkInsertDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;

import javax.inject.Provider;

/**
 * BulkInsertDao always comes from the BNF database, which database2Provider supplies. The theme is
 * not consulted, and nothing is cached between get() calls.
 */
public final class ProvideDaoFFactory implements Provider<BulkInsertDao> {
  private final DatabaseModule module;

  private final Provider<BNFDatabase> database2Provider;

  public ProvideDaoFFactory(DatabaseModule module, Provider<BNFDatabase> database2Provider) {
    this.module = module;
    this.database2Provider = database2Provider;
  }

  @Override
  public BulkInsertDao get() {
    return provideDaoF(module, database2Provider.get());
  }

  public static ProvideDaoFFactory create(DatabaseModule module,
      Provider<BNFDatabase> database2Provider) {
    return new ProvideDaoFFactory(module, database2Provider);
  }

  public static BulkInsertDao provideDaoF(DatabaseModule instance, BNFDatabase database2) {
    return B2.d_2.d(instance.provideDaoF(database2));
  }
}
