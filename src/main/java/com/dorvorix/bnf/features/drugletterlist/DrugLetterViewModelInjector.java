/*
 * Writes the repository straight into a DrugLetterViewModel's package-private field, which works
 * because both classes share a package.
 */
package com.dorvorix.bnf.features.drugletterlist;

import com.dorvorix.bnf.repository.DrugRepository2;

import dagger.MembersInjector;

public abstract class DrugLetterViewModelInjector implements MembersInjector {
    public static void injectRepository(DrugLetterViewModel viewModel, DrugRepository2 repository) {
        viewModel.repository = repository;
    }
}
