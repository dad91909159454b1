/*
 * Static helper that sets the NurseDao field on a NursePractitionersViewModel from this package.
 */
package com.dorvorix.bnf.features.nursepractioners;

import app.database.dao.NurseDao;

import dagger.MembersInjector;

public abstract class NursePractitionersViewModelMembersInjector implements MembersInjector<NursePractitionersViewModel> {
    public static void injectRepository(NursePractitionersViewModel instance, NurseDao repository) {
        instance.repository = repository;
    }
}
