/*
 * Static setters that assign each of the cautionary repository's five injected fields on a given
 * instance, one method per field. They write the argument as is, null included, and impose no
 * order. The repository's forwarding methods dereference these fields, so each must be set before
 * the matching method is called.
 */
package com.dorvorix.bnf.repository;

import dagger.MembersInjector;

import app.database.dao.BulkInsertDao;
import app.database.dao.CautionaryAndAdvisoryDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

public abstract class CautionaryRepositoryMembersInjector implements MembersInjector<CautionaryRepository> {
  public static void injectCautionaryDao(CautionaryRepository instance,
      CautionaryAndAdvisoryDao cautionaryDao) {
    instance.cautionaryDao = cautionaryDao;
  }

  public static void injectMonographDao(CautionaryRepository instance, ClearDao monographDao) {
    instance.monographDao = monographDao;
  }

  public static void injectDrugDao(CautionaryRepository instance, DrugDao drugDao) {
    instance.drugDao = drugDao;
  }

  public static void injectContentDateDao(CautionaryRepository instance,
      ContentInsertDao contentDateDao) {
    instance.contentDateDao = contentDateDao;
  }

  public static void injectBnfTableDao(CautionaryRepository instance, BulkInsertDao bnfTableDao) {
    instance.bnfTableDao = bnfTableDao;
  }
}
