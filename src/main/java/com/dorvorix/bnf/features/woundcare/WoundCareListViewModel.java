/*
 * Gives WoundCareListFragment the repository's observed wound care data. The repository is set by
 * field injection through WoundCareListViewModelMembersInjector.
 */
package com.dorvorix.bnf.features.woundcare;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.repository.WoundCareRepository;

import javax.inject.Inject;

public class WoundCareListViewModel extends ViewModel {

    @Inject
    WoundCareRepository repository;

    /**
     * Default constructor.
     */
    @Inject
    WoundCareListViewModel() {
    }

    LiveData getWoundCares() {
        return repository.observeWoundCare();
    }
}
