/*
 * Assigns the repository directly to the view model's package-visible field after its empty
 * constructor runs.
 */
package com.dorvorix.bnf.features.summary;

import com.dorvorix.bnf.repository.SummaryRepository;

import dagger.MembersInjector;

public abstract class SummaryViewModel_MembersInjector implements MembersInjector<SummaryViewModel> {
  public static void injectRepository(SummaryViewModel instance, SummaryRepository repository) {
    instance.repository = repository;
  }
}
