/*
 * Builds MedicalDeviceViewModel instances from a single MedicalDeviceRepository provider. The
 * provider is stored once and consulted on each get(), never at construction.
 */
package com.dorvorix.bnf.features.medicaldevices;

import com.dorvorix.bnf.repository.MedicalDeviceRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new view model and injects a repository fetched from the provider for that
 * instance.
 */
public final class MedicalDeviceViewModel_Factory implements Provider<MedicalDeviceViewModel> {
  private final Provider<MedicalDeviceRepository> repositoryProvider;

  public MedicalDeviceViewModel_Factory(Provider<MedicalDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MedicalDeviceViewModel get() {
    MedicalDeviceViewModel instance = newViewModel();
    // The repository is fetched only after the view model exists. If the provider throws, the
    // unfinished instance is lost and get() propagates the exception.
    MedicalDeviceViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. It neither checks nor calls the provider.
   */
  public static MedicalDeviceViewModel_Factory create(
      Provider<MedicalDeviceRepository> repositoryProvider) {
    return new MedicalDeviceViewModel_Factory(repositoryProvider);
  }

  /**
   * The returned instance has no repository. It must be injected before any repository-backed
   * method is called.
   */
  public static MedicalDeviceViewModel newViewModel() {
    return new MedicalDeviceViewModel();
  }
}
