/*
 * Supplies DentalPractitionersRepository instances. create stores four typed providers, and get()
 * constructs an empty repository. It then hands that repository a BulkInsertDao, ContentInsertDao,
 * DrugDao and ClearDao through DentalPractitionersRepositoryMembersInjector. The generic Provider
 * types let the compiler check each dependency, so no casts are needed.
 */
package com.dorvorix.bnf.repository;

import javax.inject.Provider;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

/**
 * Dagger provider for DentalPractitionersRepository. Builds it empty, then injects four DAO fields
 * through the members injector.
 */
public final class GeneralRepository_Factory implements Provider<DentalPractitionersRepository> {
  /**
   * Held as a provider so the DAO is resolved when each repository is built, not when the factory
   * is made; it is read once per get().
   */
  private final Provider<BulkInsertDao> bnfTableDaoProvider;

  private final Provider<ContentInsertDao> contentDateDaoProvider;

  private final Provider<DrugDao> drugDaoProvider;

  private final Provider<ClearDao> monographDaoProvider;

  /**
   * Stores the providers only, in the same order that create takes them. Nothing is checked for
   * null here.
   */
  public GeneralRepository_Factory(Provider<BulkInsertDao> bnfTableDaoProvider,
      Provider<ContentInsertDao> contentDateDaoProvider, Provider<DrugDao> drugDaoProvider,
      Provider<ClearDao> monographDaoProvider) {
    this.bnfTableDaoProvider = bnfTableDaoProvider;
    this.contentDateDaoProvider = contentDateDaoProvider;
    this.drugDaoProvider = drugDaoProvider;
    this.monographDaoProvider = monographDaoProvider;
  }

  /**
   * Each call returns a new repository, taking one value from each provider. Sharing of DAOs
   * depends on the providers' scopes.
   */
  @Override
  public DentalPractitionersRepository get() {
    // Built first since each injector call writes into this object. A provider that throws leaves
    // this partly injected instance unreturned.
    DentalPractitionersRepository instance = newInstance();
    DentalPractitionersRepositoryMembersInjector.injectBnfTableDao(instance, bnfTableDaoProvider.get());
    DentalPractitionersRepositoryMembersInjector.injectContentDateDao(instance, contentDateDaoProvider.get());
    DentalPractitionersRepositoryMembersInjector.injectDrugDao(instance, drugDaoProvider.get());
    DentalPractitionersRepositoryMembersInjector.injectMonographDao(instance, monographDaoProvider.get());
    return instance;
  }

  public static GeneralRepository_Factory create(
      Provider<BulkInsertDao> bnfTableDaoProvider, Provider<ContentInsertDao> contentDateDaoProvider,
      Provider<DrugDao> drugDaoProvider, Provider<ClearDao> monographDaoProvider) {
    return new GeneralRepository_Factory(bnfTableDaoProvider, contentDateDaoProvider, drugDaoProvider, monographDaoProvider);
  }

  /**
   * The returned instance has every injected field null until injection.
   */
  public static DentalPractitionersRepository newInstance() {
    return new DentalPractitionersRepository();
  }
}
