/*
 * Puts a WoundCareRepository into a WoundCareListViewModel's package-private field. Being in the
 * same package lets this Dagger members injector write that field directly.
 */
package com.dorvorix.bnf.features.woundcare;

import com.dorvorix.bnf.repository.WoundCareRepository;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class WoundCareListViewModelMembersInjector implements MembersInjector<WoundCareListViewModel> {
  public static void injectRepository(WoundCareListViewModel instance,
      WoundCareRepository repository) {
    instance.repository = repository;
  }
}
