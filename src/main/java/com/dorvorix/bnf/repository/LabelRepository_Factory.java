/*
 * Supplies CautionaryRepository instances. create stores five typed providers, and get() builds an
 * empty repository. It then injects a BulkInsertDao, ContentInsertDao, DrugDao, ClearDao and
 * CautionaryAndAdvisoryDao through CautionaryRepositoryMembersInjector. Typed providers let the
 * compiler check each dependency, so no cast is needed. No value is resolved before get() runs.
 */
package com.dorvorix.bnf.repository;

import javax.inject.Provider;

import app.database.dao.BulkInsertDao;
import app.database.dao.CautionaryAndAdvisoryDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

/**
 * Dagger provider for CautionaryRepository. Builds it with the public no-arg constructor, then
 * injects five DAO fields through the members injector.
 */
public final class LabelRepository_Factory implements Provider<CautionaryRepository> {
  private final Provider<BulkInsertDao> bnfTableDaoProvider;

  private final Provider<ContentInsertDao> contentDateDaoProvider;

  private final Provider<DrugDao> drugDaoProvider;

  private final Provider<ClearDao> monographDaoProvider;

  /**
   * Source of the CautionaryAndAdvisoryDao, the one dependency of this repository beyond the four
   * DAO types shared with the factory for DentalPractitionersRepository.
   */
  private final Provider<CautionaryAndAdvisoryDao> cautionaryDaoProvider;

  /**
   * Stores references only. Null providers are not rejected here and would fail with
   * NullPointerException in get().
   */
  public LabelRepository_Factory(Provider<BulkInsertDao> bnfTableDaoProvider,
      Provider<ContentInsertDao> contentDateDaoProvider, Provider<DrugDao> drugDaoProvider,
      Provider<ClearDao> monographDaoProvider,
      Provider<CautionaryAndAdvisoryDao> cautionaryDaoProvider) {
    this.bnfTableDaoProvider = bnfTableDaoProvider;
    this.contentDateDaoProvider = contentDateDaoProvider;
    this.drugDaoProvider = drugDaoProvider;
    this.monographDaoProvider = monographDaoProvider;
    this.cautionaryDaoProvider = cautionaryDaoProvider;
  }

  /**
   * Each call creates a new repository and calls get() once on every provider. Whether the DAOs
   * are shared depends on the providers' scopes.
   */
  @Override
  public CautionaryRepository get() {
    // The instance is created before injection because each injector call sets a field on it.
    CautionaryRepository instance = newInstance();
    CautionaryRepositoryMembersInjector.injectBnfTableDao(instance, bnfTableDaoProvider.get());
    CautionaryRepositoryMembersInjector.injectContentDateDao(instance, contentDateDaoProvider.get());
    CautionaryRepositoryMembersInjector.injectDrugDao(instance, drugDaoProvider.get());
    CautionaryRepositoryMembersInjector.injectMonographDao(instance, monographDaoProvider.get());
    // Last injection; until it runs, the cautionary DAO field on this instance stays null.
    CautionaryRepositoryMembersInjector.injectCautionaryDao(instance, cautionaryDaoProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same argument order; it caches nothing.
   */
  public static LabelRepository_Factory create(Provider<BulkInsertDao> bnfTableDaoProvider,
      Provider<ContentInsertDao> contentDateDaoProvider, Provider<DrugDao> drugDaoProvider,
      Provider<ClearDao> monographDaoProvider,
      Provider<CautionaryAndAdvisoryDao> cautionaryDaoProvider) {
    return new LabelRepository_Factory(bnfTableDaoProvider, contentDateDaoProvider, drugDaoProvider, monographDaoProvider, cautionaryDaoProvider);
  }

  /**
   * The returned instance has every injected field null until injection.
   */
  public static CautionaryRepository newInstance() {
    return new CautionaryRepository();
  }
}
