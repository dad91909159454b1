/*
 * Assigns the view model's repository field directly, separate from the constructor's
 * DrugRepository2 argument.
 */
package com.dorvorix.bnf.features.drugdetails;

import com.dorvorix.bnf.repository.DrugRepository2;

import dagger.MembersInjector;

public abstract class DrugDetailsViewModel_MembersInjector implements MembersInjector<DrugDetailsViewModel> {
  public static void injectRepository(DrugDetailsViewModel instance, DrugRepository2 repository) {
    instance.repository = repository;
  }
}
