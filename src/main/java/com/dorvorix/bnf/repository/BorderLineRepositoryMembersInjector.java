/*
 * Static setters for the six injected fields of the border-line repository, one method per field,
 * each writing the given value straight into the package-private field of the passed instance.
 * Nothing is validated or copied: a null argument leaves the field null, and a later call replaces
 * an earlier one. The repository's methods read these fields directly, so every field they use
 * must be set before they run.
 */
package com.dorvorix.bnf.repository;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

import app.database.dao.BorderLineDao;
import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

public abstract class BorderLineRepositoryMembersInjector implements MembersInjector<BorderLineRepository> {
  public static void injectBnfTableDao(BorderLineRepository instance, BulkInsertDao bnfTableDao) {
    instance.bnfTableDao = bnfTableDao;
  }

  public static void injectContentDateDao(BorderLineRepository instance,
      ContentInsertDao contentDateDao) {
    instance.contentDateDao = contentDateDao;
  }

  public static void injectBorderLineDao(BorderLineRepository instance,
      BorderLineDao borderLineDao) {
    instance.borderLineDao = borderLineDao;
  }

  public static void injectDrugDao(BorderLineRepository instance, DrugDao drugDao) {
    instance.drugDao = drugDao;
  }

  public static void injectMonographDao(BorderLineRepository instance, ClearDao monographDao) {
    instance.monographDao = monographDao;
  }

  public static void injectPreferenceStore(BorderLineRepository instance,
      AppPreferences preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }
}
