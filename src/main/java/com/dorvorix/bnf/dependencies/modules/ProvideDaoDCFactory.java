package com.dorvorix.bnf.dependencies.modules;

import app.database.dao.ContentInsertDao;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;

import javax.inject.Provider;

/**
 * The provider named database2Provider supplies the BNFC database here. ContentInsertDao ignores
 * the theme, and each get() calls the module again without caching.
 */
public final class ProvideDaoDCFactory implements Provider<ContentInsertDao> {
  private final DatabaseModule module;

  private final Provider<BNFCDatabase> database2Provider;

  public ProvideDaoDCFactory(DatabaseModule module, Provider<BNFCDatabase> database2Provider) {
    this.module = module;
    this.database2Provider = database2Provider;
  }

  @Override
  public ContentInsertDao get() {
    return provideDaoDC(module, database2Provider.get());
  }

  public static ProvideDaoDCFactory create(DatabaseModule module,
      Provider<BNFCDatabase> database2Provider) {
    return new ProvideDaoDCFactory(module, database2Provider);
  }

  public static ContentInsertDao provideDaoDC(DatabaseModule instance, BNFCDatabase database2) {
    return B2.d_2.d(instance.provideDaoDC(database2));
  }
}
