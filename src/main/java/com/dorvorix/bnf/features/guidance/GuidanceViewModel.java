/*
 * Supplies guidance screens with data from GuidanceRepository. fetchGuidance remembers the id it
 * loads, and the favourite methods act on that id, so fetchGuidance must be called first.
 */
package com.dorvorix.bnf.features.guidance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.repository.GuidanceRepository;

import javax.inject.Inject;

public class GuidanceViewModel extends ViewModel {

    private String guidanceId;


    @Inject
    GuidanceRepository repository;

    @Inject
    GuidanceViewModel(){}

    LiveData fetchGuidance(String guidanceId) {
        this.guidanceId = guidanceId;
        return repository.observeGuidance(guidanceId);
    }

    /**
     * Leaves the remembered id unchanged.
     */
    LiveData getGuidanceList(){
        return repository.observeAllGuidance();
    }

    public boolean isFavourite() {
        return repository.isGuidanceSaved(guidanceId);
    }

    public void addFavourite() {
        repository.saveGuidance(guidanceId);
    }

    public void removeFavourite() {
        repository.removeGuidance(guidanceId);
    }
}
