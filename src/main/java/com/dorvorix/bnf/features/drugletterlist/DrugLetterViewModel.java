/*
 * Holds the repository that a drug-by-letter screen reads from and returns its LiveData for a
 * given letter unchanged.
 */
package com.dorvorix.bnf.features.drugletterlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.repository.DrugRepository2;

import java.util.List;

import javax.inject.Inject;

public class DrugLetterViewModel extends ViewModel {

    @Inject
    DrugRepository2 repository;

    @Inject
    DrugLetterViewModel() {
    }


    LiveData<List<DrugNameModel>> loadDrugs(String byId) {
        return this.repository.observeDrugById(byId);
    }

}
