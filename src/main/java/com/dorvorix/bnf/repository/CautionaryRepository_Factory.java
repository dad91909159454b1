/*
 * Supplies DrugRepository instances for dependency injection. create stores five DAO providers,
 * and each get() builds an empty repository through newInstance. It then hands that repository one
 * ConstituentsNameDao, BulkInsertDao, ContentInsertDao, DrugDao and ClearDao through
 * DrugRepositoryMembersInjector. The factory holds only its final provider references, so
 * successive calls share nothing except what the providers themselves return. A repository is
 * complete only after all five inject calls have run.
 */
package com.dorvorix.bnf.repository;

import javax.inject.Provider;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ConstituentsNameDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

/**
 * Dagger provider for DrugRepository. Builds it with the public no-arg constructor, then fills
 * five fields, including the search DAO, through the members injector.
 */
public final class CautionaryRepository_Factory implements Provider<DrugRepository> {
  /**
   * Source of the ConstituentsNameDao that get() passes to injectDrugSearchDao; every provider
   * field here is read once per get() call.
   */
  private final Provider<ConstituentsNameDao> drugSearchDaoProvider;

  private final Provider<BulkInsertDao> bnfTableDaoProvider;

  private final Provider<ContentInsertDao> contentDateDaoProvider;

  private final Provider<DrugDao> drugDaoProvider;

  private final Provider<ClearDao> monographDaoProvider;

  /**
   * Only stores the providers and never calls them, so building the factory resolves no DAO. A
   * null provider surfaces as a NullPointerException on the first get().
   */
  public CautionaryRepository_Factory(Provider<ConstituentsNameDao> drugSearchDaoProvider,
      Provider<BulkInsertDao> bnfTableDaoProvider,
      Provider<ContentInsertDao> contentDateDaoProvider, Provider<DrugDao> drugDaoProvider,
      Provider<ClearDao> monographDaoProvider) {
    this.drugSearchDaoProvider = drugSearchDaoProvider;
    this.bnfTableDaoProvider = bnfTableDaoProvider;
    this.contentDateDaoProvider = contentDateDaoProvider;
    this.drugDaoProvider = drugDaoProvider;
    this.monographDaoProvider = monographDaoProvider;
  }

  /**
   * Every call yields a new repository and takes one value from each provider. Whether DAOs are
   * shared depends on the providers' scopes.
   */
  @Override
  public DrugRepository get() {
    // The repository is constructed first because each inject call writes a field into this
    // existing object.
    DrugRepository instance = newInstance();
    DrugRepositoryMembersInjector.injectDrugSearchDao(instance, drugSearchDaoProvider.get());
    DrugRepositoryMembersInjector.injectBnfTableDao(instance, bnfTableDaoProvider.get());
    DrugRepositoryMembersInjector.injectContentDateDao(instance, contentDateDaoProvider.get());
    DrugRepositoryMembersInjector.injectDrugDao(instance, drugDaoProvider.get());
    DrugRepositoryMembersInjector.injectMonographDao(instance, monographDaoProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same argument order. It adds no caching, so two
   * calls give two independent factories over the same providers.
   */
  public static CautionaryRepository_Factory create(Provider<ConstituentsNameDao> drugSearchDaoProvider,
      Provider<BulkInsertDao> bnfTableDaoProvider,
      Provider<ContentInsertDao> contentDateDaoProvider, Provider<DrugDao> drugDaoProvider,
      Provider<ClearDao> monographDaoProvider) {
    return new CautionaryRepository_Factory(drugSearchDaoProvider, bnfTableDaoProvider, contentDateDaoProvider, drugDaoProvider, monographDaoProvider);
  }

  /**
   * All injected fields are null in this instance until the members injector runs.
   */
  public static DrugRepository newInstance() {
    return new DrugRepository();
  }
}
