/*
 * Writes the repository into a DrugsViewModel's package-private field from the same package,
 * without going through a constructor.
 */
package com.dorvorix.bnf.features.drugs;

import com.dorvorix.bnf.repository.DrugRepository2;

import dagger.MembersInjector;

public abstract class DrugsViewModelInjector implements MembersInjector {
    public static void injectRepository(DrugsViewModel viewModel, DrugRepository2 repository) {
        viewModel.repository = repository;
    }
}
