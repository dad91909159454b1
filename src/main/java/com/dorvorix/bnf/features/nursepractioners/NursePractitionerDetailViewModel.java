/*
 * Thin view model that returns the repository's LiveData for one nurse practitioner id. The
 * repository is field-injected, so loadNurse works only after injection.
 */
package com.dorvorix.bnf.features.nursepractioners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.repository.NursePractitionersRepository;

import javax.inject.Inject;

public class NursePractitionerDetailViewModel extends ViewModel {

    @Inject
    NursePractitionersRepository repository;

    @Inject
    NursePractitionerDetailViewModel() {
    }

    /**
     * Each call goes back to the repository; the raw LiveData type makes callers cast the emitted
     * value.
     */
    LiveData loadNurse(String id) {
        return repository.observeNursePractitioners(id);
    }
}
