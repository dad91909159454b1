/*
 * Sets the view model's package-visible repository field directly; the factory calls this right
 * after construction.
 */
package com.dorvorix.bnf.features.dentalpractioners;

import app.database.dao.DentalDao;

import dagger.MembersInjector;

public abstract class DentalPractitionersViewModel_MembersInjector implements MembersInjector<DentalPractitionersViewModel> {
  public static void injectRepository(DentalPractitionersViewModel instance,
      DentalDao repository) {
    instance.repository = repository;
  }
}
