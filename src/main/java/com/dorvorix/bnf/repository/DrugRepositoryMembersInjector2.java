/*
 * Provides static setters that assign each dependency straight onto a DrugRepository2 field, one
 * method per @Inject field. They can write the package-private fields because they sit in the same
 * package. The class is abstract and keeps no state, so only its static methods are used.
 */
package com.dorvorix.bnf.repository;

import com.dorvorix.bnf.utilities.AppPreferences;
import dagger.MembersInjector;
import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.DrugDao2;

public abstract class DrugRepositoryMembersInjector2 implements MembersInjector {
  public static void injectPreferences(DrugRepository2 paramDrugRepository2, AppPreferences paramAppPreferences) {
    paramDrugRepository2.preferences = paramAppPreferences;
  }
  
  public static void injectClearDao(DrugRepository2 paramDrugRepository2, ClearDao paramClearDao) {
    paramDrugRepository2.clearDao = paramClearDao;
  }
  
  /**
   * The DrugDao goes into refreshDao, the field that clearRecent calls.
   */
  public static void injectRefreshDao(DrugRepository2 paramDrugRepository2, DrugDao paramDrugDao) {
    paramDrugRepository2.refreshDao = paramDrugDao;
  }
  
  public static void injectSavedDrugDao(DrugRepository2 paramDrugRepository2, ContentInsertDao paramContentInsertDao) {
    paramDrugRepository2.savedDrugDao = paramContentInsertDao;
  }
  
  public static void injectHistoryDao(DrugRepository2 paramDrugRepository2, BulkInsertDao paramBulkInsertDao) {
    paramDrugRepository2.historyDao = paramBulkInsertDao;
  }
  
  /**
   * DrugDao2 fills drugDao, which backs every lookup and observe method of the repository.
   */
  public static void injectDrugDao(DrugRepository2 paramDrugRepository2, DrugDao2 paramDrugDao2) {
    paramDrugRepository2.drugDao = paramDrugDao2;
  }
}
