/*
 * Provides static setters that assign each dependency straight onto a GeneralInfoRepository field,
 * one per @Inject field. They reach the package-private fields from within the same package and
 * keep no state of their own, so the abstract class is used only through these static methods.
 */
package com.dorvorix.bnf.repository;

import dagger.MembersInjector;
import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.GeneralInfoDao;

public abstract class GeneralInfoRepositoryMembersInjector implements MembersInjector {
  public static void injectClearDao(GeneralInfoRepository paramGeneralInfoRepository, ClearDao paramClearDao) {
    paramGeneralInfoRepository.clearDao = paramClearDao;
  }
  
  /**
   * The DrugDao goes into the field named refreshDao.
   */
  public static void injectRefreshDao(GeneralInfoRepository paramGeneralInfoRepository, DrugDao paramDrugDao) {
    paramGeneralInfoRepository.refreshDao = paramDrugDao;
  }
  
  /**
   * GeneralInfoDao fills the field behind both read methods of the repository.
   */
  public static void injectGeneralInfoDao(GeneralInfoRepository paramGeneralInfoRepository, GeneralInfoDao paramGeneralInfoDao) {
    paramGeneralInfoRepository.generalInfoDao = paramGeneralInfoDao;
  }
  
  /**
   * ContentInsertDao fills savedDao, which saveSaved writes through.
   */
  public static void injectSavedDao(GeneralInfoRepository paramGeneralInfoRepository, ContentInsertDao paramContentInsertDao) {
    paramGeneralInfoRepository.savedDao = paramContentInsertDao;
  }
  
  public static void injectHistoryDao(GeneralInfoRepository paramGeneralInfoRepository, BulkInsertDao paramBulkInsertDao) {
    paramGeneralInfoRepository.historyDao = paramBulkInsertDao;
  }
}
