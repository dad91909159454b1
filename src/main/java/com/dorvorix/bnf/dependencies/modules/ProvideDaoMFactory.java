package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.ClearDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;

import javax.inject.Provider;

/**
 * The provider named database2Provider supplies the BNFC database here. ClearDao never depends on
 * the theme, and nothing is cached between get() calls.
 */
public final class ProvideDaoMFactory implements Provider<ClearDao> {
  private final DatabaseModule module;

  private final Provider<BNFCDatabase> database2Provider;

  public ProvideDaoMFactory(DatabaseModule module, Provider<BNFCDatabase> database2Provider) {
    this.module = module;
    this.database2Provider = database2Provider;
  }

  @Override
  public ClearDao get() {
    return provideDaoM(module, database2Provider.get());
  }

  public static ProvideDaoMFactory create(DatabaseModule module,
      Provider<BNFCDatabase> database2Provider) {
    return new ProvideDaoMFactory(module, database2Provider);
  }

  public static ClearDao provideDaoM(DatabaseModule instance, BNFCDatabase database2) {
    return B2.d_2.d(instance.provideDaoM(database2));
  }
}
