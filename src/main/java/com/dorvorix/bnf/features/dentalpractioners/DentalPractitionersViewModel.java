/*
 * Exposes the dental practitioners LiveData straight from an injected DAO, so the field must be
 * injected before getDentalPractitioners is called.
 */
package com.dorvorix.bnf.features.dentalpractioners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.database.dao.DentalDao;

import javax.inject.Inject;

public class DentalPractitionersViewModel extends ViewModel {

    @Inject
    DentalDao repository;

    @Inject
    DentalPractitionersViewModel() {
    }

    public LiveData getDentalPractitioners() {
        return repository.getDentalPractitioner();
    }
}
