/*
 * Puts a WoundCareRepository into a WoundCareDetailViewModel's package-private field. Being in the
 * same package lets this Dagger members injector write that field directly.
 */
package com.dorvorix.bnf.features.woundcare;

import com.dorvorix.bnf.repository.WoundCareRepository;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class WoundCareDetailViewModelMembersInjector implements MembersInjector<WoundCareDetailViewModel> {
  public static void injectRepository(WoundCareDetailViewModel instance,
      WoundCareRepository repository) {
    instance.repository = repository;
  }
}
