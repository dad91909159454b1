/*
 * Provides WoundCareListViewModel objects: each get constructs one with no arguments, then sets
 * its WoundCareRepository through WoundCareListViewModelMembersInjector, returning a new instance
 * every time.
 */
package com.dorvorix.bnf.features.woundcare;

import com.dorvorix.bnf.repository.WoundCareRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WoundCareListViewModel_Factory implements Provider<WoundCareListViewModel> {
  private final Provider<WoundCareRepository> repositoryProvider;

  public WoundCareListViewModel_Factory(Provider<WoundCareRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WoundCareListViewModel get() {
    // The instance has no repository until the next line runs.
    WoundCareListViewModel instance = newInstance();
    // The repository comes from one provider call per get; two view models share it only if
    // repositoryProvider returns the same object.
    WoundCareListViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static WoundCareListViewModel_Factory create(
      Provider<WoundCareRepository> repositoryProvider) {
    // Builds the factory without calling the provider.
    return new WoundCareListViewModel_Factory(repositoryProvider);
  }

  // Returns an instance with no repository set. Callers must inject it before use.
  public static WoundCareListViewModel newInstance() {
    return new WoundCareListViewModel();
  }
}
