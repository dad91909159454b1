package com.dorvorix.bnf.features.woundcare;

import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.repository.WoundCareRepository;

import javax.inject.Inject;

/**
 * Holds the id of the shown entry. Favourite state lives in the repository under that id.
 */
public class WoundCareDetailViewModel extends ViewModel {

    @Inject
    WoundCareRepository repository;
    private String careId;

    /**
     * Constructor.
     */
    @Inject
    WoundCareDetailViewModel() {

    }

    /**
     * Call before any favourite method, or they use a null id.
     */
    public void setCareId(String careId) {
        this.careId = careId;
    }

    /**
     * Check if details is a favourite.
     * @return favourite flag.
     */
    public boolean isFavourite() {
        return repository.containsWoundCareKey(careId);
    }

    // Add current details to favourite list.
    public void addFavourite() {
        repository.addWoundCareKey(careId);
    }

    // Remove current details from favourite list.
    public void removeFavourite() {
        repository.removeWoundCareKey(careId);
    }
}
