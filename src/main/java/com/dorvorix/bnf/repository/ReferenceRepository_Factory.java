/*
 * Supplies GeneralInfoRepository instances from five untyped providers. create stores them, and
 * newInstance makes the empty repository. get() casts each value to BulkInsertDao,
 * ContentInsertDao, GeneralInfoDao, DrugDao or ClearDao and injects it through
 * GeneralInfoRepositoryMembersInjector. Provider order alone fixes which value reaches which
 * field.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.GeneralInfoDao;

import javax.inject.Provider;

/**
 * Implements the raw Provider, so get() can declare the narrower GeneralInfoRepository return type
 * as a covariant override.
 */
public final class ReferenceRepository_Factory
    implements Provider {
  private final Provider historyDao;
  
  private final Provider savedDao;
  
  /**
   * Must yield a GeneralInfoDao, which is injected through injectGeneralInfoDao.
   */
  private final Provider generalInfoDao;
  
  private final Provider refreshDao;
  
  private final Provider clearDao;
  
  /**
   * The order differs from DrugRepositoryFactory2: history, saved, general info DAO, refresh,
   * clear. A misordered provider still compiles but fails with ClassCastException in get().
   */
  public ReferenceRepository_Factory(Provider param1, Provider param2, Provider param3, Provider param4, Provider param5) {
    this.historyDao = param1;
    this.savedDao = param2;
    this.generalInfoDao = param3;
    this.refreshDao = param4;
    this.clearDao = param5;
  }
  
  /**
   * Passes the providers through in the same order and caches nothing.
   */
  public static ReferenceRepository_Factory create(Provider paramProvider1, Provider paramProvider2, Provider paramProvider3, Provider paramProvider4, Provider paramProvider5) {
    return new ReferenceRepository_Factory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  public static GeneralInfoRepository newInstance() {
    return new GeneralInfoRepository();
  }
  
  @Override
  public GeneralInfoRepository get() {
    // Each cast precedes its inject call. A failure part-way discards the partly filled instance.
    GeneralInfoRepository generalInfoRepository = newInstance();
    GeneralInfoRepositoryMembersInjector.injectHistoryDao(generalInfoRepository, (BulkInsertDao)this.historyDao.get());
    GeneralInfoRepositoryMembersInjector.injectSavedDao(generalInfoRepository, (ContentInsertDao)this.savedDao.get());
    GeneralInfoRepositoryMembersInjector.injectGeneralInfoDao(generalInfoRepository, (GeneralInfoDao)this.generalInfoDao.get());
    GeneralInfoRepositoryMembersInjector.injectRefreshDao(generalInfoRepository, (DrugDao)this.refreshDao.get());
    GeneralInfoRepositoryMembersInjector.injectClearDao(generalInfoRepository, (ClearDao)this.clearDao.get());
    return generalInfoRepository;
  }
}
