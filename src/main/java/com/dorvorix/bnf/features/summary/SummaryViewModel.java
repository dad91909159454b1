/*
 * Loads one summary by title id and tracks whether that id is a favourite. loadSummary records the
 * id, and the three favourite methods reuse it, so loadSummary must be called before isFavourite,
 * addFavourite or removeFavourite; until then they pass null.
 */
package com.dorvorix.bnf.features.summary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.repository.SummaryRepository;

import javax.inject.Inject;

public class SummaryViewModel extends ViewModel {

    @Inject
    SummaryRepository repository;

    /**
     * Set by loadSummary or setSummaryTitleId; it is the key that every favourite lookup and
     * change uses.
     */
    private String summaryTitleId;

    @Inject
    SummaryViewModel() {
    }

    public LiveData<SummaryTable> loadSummary(String summaryTitleId) {
        setSummaryTitleId(summaryTitleId);
        LiveData<SummaryTable> summary = repository.observeSummary(summaryTitleId);
        return summary;
    }

    public boolean isFavourite() {
        return repository.containsSummaryKey(summaryTitleId);
    }

    public void addFavourite() {
        repository.addSummaryKey(summaryTitleId);
    }

    public void removeFavourite() {
        repository.removeSummaryKey(summaryTitleId);
    }

    public void setSummaryTitleId(String summaryTitleId) {
        this.summaryTitleId = summaryTitleId;
    }
}
