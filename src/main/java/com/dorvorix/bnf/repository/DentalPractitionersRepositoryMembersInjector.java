/*
 * Static setters, one for each of the dental practitioners repository's four injected fields, each
 * assigning the given value to the package-private field of the passed instance. No argument is
 * checked, so a null is stored as is, and the calls may come in any order.
 */
package com.dorvorix.bnf.repository;

import dagger.MembersInjector;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

public abstract class DentalPractitionersRepositoryMembersInjector implements MembersInjector<DentalPractitionersRepository> {
  public static void injectMonographDao(DentalPractitionersRepository instance,
      ClearDao monographDao) {
    instance.monographDao = monographDao;
  }

  public static void injectDrugDao(DentalPractitionersRepository instance, DrugDao drugDao) {
    instance.drugDao = drugDao;
  }

  public static void injectContentDateDao(DentalPractitionersRepository instance,
      ContentInsertDao contentDateDao) {
    instance.contentDateDao = contentDateDao;
  }

  public static void injectBnfTableDao(DentalPractitionersRepository instance,
      BulkInsertDao bnfTableDao) {
    instance.bnfTableDao = bnfTableDao;
  }
}
