/*
 * Empty view model with an injectable constructor, created through initViewModel in MoreFragment.
 */
package com.dorvorix.bnf.features.more;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class MoreViewModel extends ViewModel {

    @Inject
    MoreViewModel() {}
}
