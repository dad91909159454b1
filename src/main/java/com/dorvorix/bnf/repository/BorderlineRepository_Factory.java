/*
 * Pairs six providers with BorderLineRepositoryMembersInjector setters on each get. BulkInsertDao
 * feeds injectBnfTableDao, ContentInsertDao feeds injectContentDateDao and ClearDao feeds
 * injectMonographDao, while the BorderLineDao, DrugDao and AppPreferences providers feed setters
 * with matching names. The constructor and create only store these providers, so nothing is
 * resolved until get runs.
 */
package com.dorvorix.bnf.repository;

import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

import app.database.dao.BorderLineDao;
import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

/**
 * Dagger provider for BorderLineRepository. Builds it empty, then fills six fields, including the
 * AppPreferences store, through the members injector.
 */
public final class BorderlineRepository_Factory implements Provider<BorderLineRepository> {
  /**
   * Supplies the BulkInsertDao that becomes the repository's bnf table DAO.
   */
  private final Provider<BulkInsertDao> bnfTableDaoProvider;

  private final Provider<ContentInsertDao> contentDateDaoProvider;

  private final Provider<BorderLineDao> borderLineDaoProvider;

  private final Provider<DrugDao> drugDaoProvider;

  /**
   * A ClearDao source, whose value becomes the repository's monograph DAO.
   */
  private final Provider<ClearDao> monographDaoProvider;

  /**
   * The only provider here that supplies a non-DAO dependency.
   */
  private final Provider<AppPreferences> preferenceStoreProvider;

  /**
   * Every parameter has a distinct type, so a mismatch with create's argument order fails to
   * compile instead of swapping values.
   */
  public BorderlineRepository_Factory(Provider<BulkInsertDao> bnfTableDaoProvider,
      Provider<ContentInsertDao> contentDateDaoProvider,
      Provider<BorderLineDao> borderLineDaoProvider, Provider<DrugDao> drugDaoProvider,
      Provider<ClearDao> monographDaoProvider, Provider<AppPreferences> preferenceStoreProvider) {
    this.bnfTableDaoProvider = bnfTableDaoProvider;
    this.contentDateDaoProvider = contentDateDaoProvider;
    this.borderLineDaoProvider = borderLineDaoProvider;
    this.drugDaoProvider = drugDaoProvider;
    this.monographDaoProvider = monographDaoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * A new repository is created on each call, with one get() on every provider. Sharing of DAOs or
   * preferences depends on how those providers are scoped.
   */
  @Override
  public BorderLineRepository get() {
    BorderLineRepository instance = newInstance();
    BorderLineRepositoryMembersInjector.injectBnfTableDao(instance, bnfTableDaoProvider.get());
    BorderLineRepositoryMembersInjector.injectContentDateDao(instance, contentDateDaoProvider.get());
    BorderLineRepositoryMembersInjector.injectBorderLineDao(instance, borderLineDaoProvider.get());
    BorderLineRepositoryMembersInjector.injectDrugDao(instance, drugDaoProvider.get());
    BorderLineRepositoryMembersInjector.injectMonographDao(instance, monographDaoProvider.get());
    // The favourite methods read this store directly, so it must be injected before they run.
    BorderLineRepositoryMembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    // This line is reached only if all six provider calls succeed; an exception from any of them
    // propagates, and the partly filled instance is dropped.
    return instance;
  }

  public static BorderlineRepository_Factory create(Provider<BulkInsertDao> bnfTableDaoProvider,
      Provider<ContentInsertDao> contentDateDaoProvider,
      Provider<BorderLineDao> borderLineDaoProvider, Provider<DrugDao> drugDaoProvider,
      Provider<ClearDao> monographDaoProvider, Provider<AppPreferences> preferenceStoreProvider) {
    // Arguments pass through in the constructor's order.
    return new BorderlineRepository_Factory(bnfTableDaoProvider, contentDateDaoProvider, borderLineDaoProvider, drugDaoProvider, monographDaoProvider, preferenceStoreProvider);
  }

  /**
   * The returned repository has every injected field null until the members injector runs.
   */
  public static BorderLineRepository newInstance() {
    return new BorderLineRepository();
  }
}
