/*
 * Holds the id of the borderline entry on screen and forwards bookmark add, remove and lookup for
 * that id to BorderLineRepository. setBorderlineId has to run before the other methods, or they
 * pass a null id.
 */
package com.dorvorix.bnf.features.borderline;

import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.repository.BorderLineRepository;

import javax.inject.Inject;

public class BorderlineDetailViewModel extends ViewModel {
    private String borderlineId;
    @Inject
    BorderLineRepository repository;

    @Inject
    BorderlineDetailViewModel() {}

    public void setBorderlineId(String borderlineId) {
        this.borderlineId = borderlineId;
    }

    public void addBookmark() {
        repository.addBorderLinePref(borderlineId);
    }

    public boolean isBookmarked() {
        return repository.isBorderLineSaved(borderlineId);
    }

    public void removeBookmark() {
        repository.removeBorderLinePref(borderlineId);
    }
}
