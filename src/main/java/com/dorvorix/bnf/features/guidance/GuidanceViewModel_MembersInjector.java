/*
 * Assigns the repository field directly, which works because the field has no access modifier and
 * this class shares its package.
 */
package com.dorvorix.bnf.features.guidance;

import com.dorvorix.bnf.repository.GuidanceRepository;

import dagger.MembersInjector;

public abstract class GuidanceViewModel_MembersInjector implements MembersInjector<GuidanceViewModel> {
  public static void injectRepository(GuidanceViewModel instance, GuidanceRepository repository) {
    instance.repository = repository;
  }
}
