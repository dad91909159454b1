/*
 * Provides WoundCareDetailViewModel objects by creating one with its no-argument constructor and
 * then giving it a WoundCareRepository from the stored provider through
 * WoundCareDetailViewModelMembersInjector.
 */
package com.dorvorix.bnf.features.woundcare;

import com.dorvorix.bnf.repository.WoundCareRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WoundCareDetailViewModel_Factory implements Provider<WoundCareDetailViewModel> {
  private final Provider<WoundCareRepository> repositoryProvider;

  public WoundCareDetailViewModel_Factory(Provider<WoundCareRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WoundCareDetailViewModel get() {
    // The instance has no repository until the next line runs.
    WoundCareDetailViewModel instance = newInstance();
    // Each get makes one provider call, so whether two view models share a repository depends on
    // how repositoryProvider is scoped.
    WoundCareDetailViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static WoundCareDetailViewModel_Factory create(
      Provider<WoundCareRepository> repositoryProvider) {
    // Wraps the provider for callers that use the static form; nothing is resolved until get is
    // called.
    return new WoundCareDetailViewModel_Factory(repositoryProvider);
  }

  // Returns an instance with no repository set. Callers must inject it before use.
  public static WoundCareDetailViewModel newInstance() {
    return new WoundCareDetailViewModel();
  }
}
