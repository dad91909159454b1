/*
 * Static setters for the five injected fields of the drug repository, each storing the given
 * reference in the package-private field of the passed instance. Nothing is checked or ordered, so
 * a null argument is stored as is and a second call replaces the first.
 */
package com.dorvorix.bnf.repository;

import dagger.MembersInjector;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ConstituentsNameDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

public abstract class DrugRepositoryMembersInjector implements MembersInjector<DrugRepository> {
  public static void injectMonographDao(DrugRepository instance, ClearDao monographDao) {
    instance.monographDao = monographDao;
  }

  public static void injectDrugDao(DrugRepository instance, DrugDao drugDao) {
    instance.drugDao = drugDao;
  }

  public static void injectContentDateDao(DrugRepository instance, ContentInsertDao contentDateDao) {
    instance.contentDateDao = contentDateDao;
  }

  public static void injectBnfTableDao(DrugRepository instance, BulkInsertDao bnfTableDao) {
    instance.bnfTableDao = bnfTableDao;
  }

  public static void injectDrugSearchDao(DrugRepository instance, ConstituentsNameDao drugSearchDao) {
    instance.drugSearchDao = drugSearchDao;
  }
}
