package com.dorvorix.bnf.features.woundcare;

import com.dorvorix.bnf.repository.WoundCareRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WoundCareListViewModelFactory implements Provider<WoundCareListViewModel> {
  private final Provider<WoundCareRepository> repositoryProvider;

  public WoundCareListViewModelFactory(Provider<WoundCareRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WoundCareListViewModel get() {
    // The instance has no repository until the next line runs.
    WoundCareListViewModel instance = newInstance();
    WoundCareListViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static WoundCareListViewModelFactory create(
      Provider<WoundCareRepository> repositoryProvider) {
    return new WoundCareListViewModelFactory(repositoryProvider);
  }

  // Returns an instance with no repository set. Callers must inject it before use.
  public static WoundCareListViewModel newInstance() {
    return new WoundCareListViewModel();
  }
}
