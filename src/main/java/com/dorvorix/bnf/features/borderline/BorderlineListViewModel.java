/*
 * Gives BorderlineListFragment the repository's borderline list as LiveData; the repository
 * arrives by field injection, so getBorderlines works only after injection has run.
 */
package com.dorvorix.bnf.features.borderline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.repository.BorderLineRepository;

import java.util.List;

import javax.inject.Inject;

public class BorderlineListViewModel extends ViewModel {
    @Inject
    BorderLineRepository repository;

    @Inject
    BorderlineListViewModel() {}

    LiveData<List<BorderLineTable>> getBorderlines() {
        return repository.getBorderLineLiveData();
    }
}
