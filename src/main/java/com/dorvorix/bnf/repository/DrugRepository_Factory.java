/*
 * Supplies DrugRepository2 instances through a raw javax.inject Provider. The six stored providers
 * are untyped, so get() casts each value to DrugDao2, BulkInsertDao, ContentInsertDao, DrugDao,
 * ClearDao or AppPreferences. DrugRepositoryMembersInjector2 then sets the matching field. Which
 * value reaches which field rests entirely on the positional order of the constructor arguments.
 */
package com.dorvorix.bnf.repository;

import com.dorvorix.bnf.utilities.AppPreferences;
import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.DrugDao2;

import javax.inject.Provider;

/**
 * Builds a new DrugRepository2 on every get() and fills its fields from the six providers.
 */
public final class DrugRepository_Factory
    implements Provider {
  /**
   * Untyped field; the requirement that it yield a DrugDao2 is enforced only by the cast in get().
   */
  private final Provider drugDao;
  
  private final Provider historyDao;
  
  private final Provider savedDrugDao;
  
  private final Provider refreshDao;
  
  private final Provider clearDao;
  
  private final Provider preferences;
  
  /**
   * The argument order is fixed: drug DAO, history, saved, refresh, clear, preferences. A swapped
   * provider still compiles but fails with ClassCastException in get().
   */
  public DrugRepository_Factory(Provider param1, Provider param2, Provider param3, Provider param4, Provider param5, Provider param6) {
    this.drugDao = param1;
    this.historyDao = param2;
    this.savedDrugDao = param3;
    this.refreshDao = param4;
    this.clearDao = param5;
    this.preferences = param6;
  }
  
  /**
   * Passes the six providers through in the same order, so the same positional contract applies to
   * callers of create.
   */
  public static DrugRepository_Factory create(Provider paramProvider1, Provider paramProvider2, Provider paramProvider3, Provider paramProvider4, Provider paramProvider5, Provider paramProvider6) {
    return new DrugRepository_Factory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
  }
  
  /**
   * Returns a repository with none of the six fields set.
   */
  public static DrugRepository2 newInstance() {
    return new DrugRepository2();
  }
  
  @Override
  public DrugRepository2 get() {
    // Each cast happens immediately before its inject call. A mistyped provider therefore aborts
    // get() part-way, and the fields already set on this discarded instance are lost with it.
    DrugRepository2 drugRepository2 = newInstance();
    DrugRepositoryMembersInjector2.injectDrugDao(drugRepository2, (DrugDao2)this.drugDao.get());
    DrugRepositoryMembersInjector2.injectHistoryDao(drugRepository2, (BulkInsertDao)this.historyDao.get());
    DrugRepositoryMembersInjector2.injectSavedDrugDao(drugRepository2, (ContentInsertDao)this.savedDrugDao.get());
    DrugRepositoryMembersInjector2.injectRefreshDao(drugRepository2, (DrugDao)this.refreshDao.get());
    DrugRepositoryMembersInjector2.injectClearDao(drugRepository2, (ClearDao)this.clearDao.get());
    DrugRepositoryMembersInjector2.injectPreferences(drugRepository2, (AppPreferences)this.preferences.get());
    return drugRepository2;
  }
}
