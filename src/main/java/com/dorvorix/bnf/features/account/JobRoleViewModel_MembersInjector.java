/*
 * Assigns a DataRepository into JobRoleViewModel's package-private repository field for dependency
 * injection.
 */
package com.dorvorix.bnf.features.account;

import com.dorvorix.bnf.repository.DataRepository;

import dagger.MembersInjector;

public abstract class JobRoleViewModel_MembersInjector implements MembersInjector {
    public static void injectRepository(JobRoleViewModel jobRoleViewModel, DataRepository dataRepository) {
        jobRoleViewModel.repository = dataRepository;
    }
}
