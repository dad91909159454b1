/*
 * Sets the view model's package-visible repository field directly, and both of its getters then
 * read that field.
 */
package com.dorvorix.bnf.features.summary;

import com.dorvorix.bnf.repository.SummaryRepository;

import dagger.MembersInjector;

public abstract class BodySystemViewModel_MembersInjector implements MembersInjector<BodySystemViewModel> {
  public static void injectRepository(BodySystemViewModel instance, SummaryRepository repository) {
    instance.repository = repository;
  }
}
