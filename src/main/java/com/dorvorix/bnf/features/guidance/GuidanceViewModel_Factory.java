/*
 * Builds GuidanceViewModel instances. get() calls the no-argument constructor, then sets the
 * repository through GuidanceViewModel_MembersInjector, asking the provider for a value once per
 * call.
 */
package com.dorvorix.bnf.features.guidance;

import com.dorvorix.bnf.repository.GuidanceRepository;

import javax.inject.Provider;

public final class GuidanceViewModel_Factory implements Provider<GuidanceViewModel> {
  private final Provider<GuidanceRepository> repositoryProvider;

  public GuidanceViewModel_Factory(Provider<GuidanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GuidanceViewModel_Factory create(Provider<GuidanceRepository> repositoryProvider) {
    return new GuidanceViewModel_Factory(repositoryProvider);
  }

  public static GuidanceViewModel newInstance() {
    return new GuidanceViewModel();
  }

  @Override
  public GuidanceViewModel get() {
    // The repository field is null until the next line runs.
    GuidanceViewModel instance = newInstance();
    GuidanceViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
