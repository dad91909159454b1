/*
 * View model for the letters screen; it only holds an injected repository reference and exposes
 * nothing else.
 */
package com.dorvorix.bnf.features.drugs;

import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.repository.DrugRepository2;

import javax.inject.Inject;

public class DrugsViewModel extends ViewModel {

    @Inject
    DrugRepository2 repository;

    @Inject
    DrugsViewModel() {
    }

}
