/*
 * Static setters that each assign one of the about repository's five injected fields on a given
 * instance, reaching the package-private fields from the same package. Each call overwrites the
 * field with the argument as given, null included, and none of them checks the instance or needs a
 * particular call order.
 */
package com.dorvorix.bnf.repository;

import dagger.MembersInjector;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.SummaryLiveLookup;

public abstract class AboutRepositoryMembersInjector implements MembersInjector<AboutRepository> {
  public static void injectAboutDao(AboutRepository instance, SummaryLiveLookup aboutDao) {
    instance.aboutDao = aboutDao;
  }

  public static void injectMonographDao(AboutRepository instance, ClearDao monographDao) {
    instance.monographDao = monographDao;
  }

  public static void injectDrugDao(AboutRepository instance, DrugDao drugDao) {
    instance.drugDao = drugDao;
  }

  public static void injectContentDateDao(AboutRepository instance, ContentInsertDao contentDateDao) {
    instance.contentDateDao = contentDateDao;
  }

  public static void injectTableDao(AboutRepository instance, BulkInsertDao tableDao) {
    instance.tableDao = tableDao;
  }
}
