/*
 * ViewModel for the privacy screen; Dagger constructs it and fills its preferences field.
 */
package com.dorvorix.bnf.features.privacy;

import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Inject;

public class PrivacyViewModel extends ViewModel {

    @Inject
    PrivacyViewModel() {
    }

    @Inject
    AppPreferences settings;
}
