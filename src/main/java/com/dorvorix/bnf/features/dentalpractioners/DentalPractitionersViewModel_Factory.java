/*
 * Builds the view model for injection: get creates it with the no-argument constructor and then
 * sets its repository from the provider, so each get call yields a new instance holding a DAO
 * taken from the provider.
 */
package com.dorvorix.bnf.features.dentalpractioners;

import app.database.dao.DentalDao;

import javax.inject.Provider;

public final class DentalPractitionersViewModel_Factory implements Provider<DentalPractitionersViewModel> {
  private final Provider<DentalDao> repositoryProvider;

  public DentalPractitionersViewModel_Factory(Provider<DentalDao> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DentalPractitionersViewModel get() {
    DentalPractitionersViewModel instance = newInstance();
    DentalPractitionersViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static DentalPractitionersViewModel_Factory create(
      Provider<DentalDao> repositoryProvider) {
    return new DentalPractitionersViewModel_Factory(repositoryProvider);
  }

  public static DentalPractitionersViewModel newInstance() {
    return new DentalPractitionersViewModel();
  }
}
