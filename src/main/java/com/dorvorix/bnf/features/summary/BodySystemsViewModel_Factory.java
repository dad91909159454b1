/*
 * Supplies BodySystemViewModel instances: get builds a bare view model and then hands it a
 * SummaryRepository through BodySystemViewModel_MembersInjector. Every call returns a new object.
 */
package com.dorvorix.bnf.features.summary;

import com.dorvorix.bnf.repository.SummaryRepository;

import javax.inject.Provider;

/**
 * Builds a view model and then sets its repository field. The repository is fetched from the
 * provider on every get call.
 */
public final class BodySystemsViewModel_Factory implements Provider<BodySystemViewModel> {
  private final Provider<SummaryRepository> repositoryProvider;

  public BodySystemsViewModel_Factory(Provider<SummaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BodySystemViewModel get() {
    BodySystemViewModel instance = newInstance();
    // The constructor takes no arguments, so the repository is set only here, after construction
    // has finished.
    BodySystemViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static BodySystemsViewModel_Factory create(
      Provider<SummaryRepository> repositoryProvider) {
    return new BodySystemsViewModel_Factory(repositoryProvider);
  }

  public static BodySystemViewModel newInstance() {
    return new BodySystemViewModel();
  }
}
