/*
 * Holds five DAO providers and, on each get, pairs each one with an AboutRepositoryMembersInjector
 * setter whose name differs from the provider's type. SummaryLiveLookup goes to injectAboutDao,
 * ContentInsertDao to injectContentDateDao, BulkInsertDao to injectTableDao and ClearDao to
 * injectMonographDao.
 */
package com.dorvorix.bnf.repository;

import javax.inject.Provider;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.SummaryLiveLookup;

/**
 * Dagger provider that builds an AboutRepository with its bare constructor, then fills its five
 * injected fields through the members injector.
 */
public final class AboutRepository_Factory implements Provider<AboutRepository> {
  private final Provider<SummaryLiveLookup> summaryLiveLookupProvider;

  private final Provider<ContentInsertDao> contentInsertDaoProvider;

  private final Provider<BulkInsertDao> bulkInsertDaoProvider;

  private final Provider<DrugDao> drugDaoProvider;

  private final Provider<ClearDao> clearDaoProvider;

  /**
   * Only stores the providers; none of them is called until get, so a failing provider surfaces
   * there, not at construction.
   */
  public AboutRepository_Factory(Provider<SummaryLiveLookup> summaryLiveLookupProvider,
      Provider<ContentInsertDao> contentInsertDaoProvider,
      Provider<BulkInsertDao> bulkInsertDaoProvider, Provider<DrugDao> drugDaoProvider,
      Provider<ClearDao> clearDaoProvider) {
    this.summaryLiveLookupProvider = summaryLiveLookupProvider;
    this.contentInsertDaoProvider = contentInsertDaoProvider;
    this.bulkInsertDaoProvider = bulkInsertDaoProvider;
    this.drugDaoProvider = drugDaoProvider;
    this.clearDaoProvider = clearDaoProvider;
  }

  /**
   * Every call builds a new repository and calls get() on each provider. Whether the DAOs are
   * shared depends on how those providers are scoped, not on this class.
   */
  @Override
  public AboutRepository get() {
    AboutRepository instance = newInstance();
    // If any provider call throws, get stops partway and the partly filled local instance is never
    // returned.
    AboutRepositoryMembersInjector.injectAboutDao(instance, summaryLiveLookupProvider.get());
    AboutRepositoryMembersInjector.injectContentDateDao(instance, contentInsertDaoProvider.get());
    AboutRepositoryMembersInjector.injectTableDao(instance, bulkInsertDaoProvider.get());
    AboutRepositoryMembersInjector.injectDrugDao(instance, drugDaoProvider.get());
    // The ClearDao fills the monograph DAO field, while the DrugDao on the line above goes to
    // injectDrugDao.
    AboutRepositoryMembersInjector.injectMonographDao(instance, clearDaoProvider.get());
    return instance;
  }

  public static AboutRepository_Factory create(
      Provider<SummaryLiveLookup> summaryLiveLookupProvider,
      Provider<ContentInsertDao> contentInsertDaoProvider,
      Provider<BulkInsertDao> bulkInsertDaoProvider,
      Provider<DrugDao> drugDaoProvider, Provider<ClearDao> clearDaoProvider) {
    // The parameters all have distinct types, so an argument order that does not match the
    // constructor fails to compile rather than silently swapping values.
    return new AboutRepository_Factory(summaryLiveLookupProvider, contentInsertDaoProvider, bulkInsertDaoProvider, drugDaoProvider, clearDaoProvider);
  }

  /**
   * The returned instance has every injected field still null until the members injector runs.
   */
  public static AboutRepository newInstance() {
    return new AboutRepository();
  }
}
