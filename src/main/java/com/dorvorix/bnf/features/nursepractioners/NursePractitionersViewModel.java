/*
 * View model that exposes the NurseDao's observeAll LiveData to the list fragment, with the DAO
 * field-injected.
 */
package com.dorvorix.bnf.features.nursepractioners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.database.dao.NurseDao;

import javax.inject.Inject;

public class NursePractitionersViewModel extends ViewModel {

    @Inject
    NurseDao repository;

    @Inject
    NursePractitionersViewModel() {
    }

    /**
     * Raw LiveData; NursePractitionersFragment casts each emission to List before handing it to
     * the adapter.
     */
    public LiveData getTables() {
        return repository.observeAll();
    }
}
