/*
 * Static helper that assigns a repository to a NursePractitionerDetailViewModel; this works
 * because the field is package-private and in this package.
 */
package com.dorvorix.bnf.features.nursepractioners;

import com.dorvorix.bnf.repository.NursePractitionersRepository;

import dagger.MembersInjector;

public abstract class NursePractitionerDetailViewModelMembersInjector implements MembersInjector<NursePractitionerDetailViewModel> {
    public static void injectRepository(NursePractitionerDetailViewModel instance, NursePractitionersRepository repository) {
        instance.repository = repository;
    }
}
