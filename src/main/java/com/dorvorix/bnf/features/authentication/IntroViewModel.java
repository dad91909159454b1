/*
 * Records that the user skipped the intro by setting the login-skipped preference; appSettings is
 * filled by member injection after construction.
 */
package com.dorvorix.bnf.features.authentication;

import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Inject;

public class IntroViewModel extends ViewModel {

    @Inject
    AppPreferences appSettings;

    @Inject
    IntroViewModel() {
    }

    public void markIntroSeen() {
        appSettings.setLoginSkipped(true);
    }
}
