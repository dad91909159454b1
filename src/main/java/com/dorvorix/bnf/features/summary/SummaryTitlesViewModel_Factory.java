/*
 * Supplies SummaryViewModel instances: get makes a new one with the no-argument constructor, then
 * passes it the SummaryRepository from the stored provider through
 * SummaryViewModel_MembersInjector.
 */
package com.dorvorix.bnf.features.summary;

import com.dorvorix.bnf.repository.SummaryRepository;

import javax.inject.Provider;

/**
 * Builds a view model and then sets its repository field. The repository is fetched from the
 * provider on each get call.
 */
public final class SummaryTitlesViewModel_Factory implements Provider<SummaryViewModel> {
  private final Provider<SummaryRepository> repositoryProvider;

  public SummaryTitlesViewModel_Factory(Provider<SummaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SummaryViewModel get() {
    SummaryViewModel instance = newInstance();
    SummaryViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * This static form only wraps the provider and calls nothing on it until get runs.
   */
  public static SummaryTitlesViewModel_Factory create(Provider<SummaryRepository> repositoryProvider) {
    return new SummaryTitlesViewModel_Factory(repositoryProvider);
  }

  public static SummaryViewModel newInstance() {
    return new SummaryViewModel();
  }
}
