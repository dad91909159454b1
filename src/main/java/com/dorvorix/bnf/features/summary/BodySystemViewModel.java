/*
 * Exposes two repository streams to the summary screens: the list of body system names, and the
 * summary titles for one named body system; each LiveData comes straight from the repository.
 */
package com.dorvorix.bnf.features.summary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;

import java.util.List;

import javax.inject.Inject;

public class BodySystemViewModel extends ViewModel {

    @Inject
    SummaryRepository repository;

    @Inject
    BodySystemViewModel() {
    }

    LiveData<List<String>> getBodySystems() {
        return repository.observeSummaries();
    }

    LiveData<List<SummaryTitleModel>> getSummaryTitles(String bodySystem) {
        return repository.observeSummaryItems(bodySystem);
    }
}
