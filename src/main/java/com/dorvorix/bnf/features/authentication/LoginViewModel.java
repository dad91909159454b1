/*
 * Syncs favourites in the background. refreshData starts a new thread that asks the repository for
 * favourites. Only on a SUCCESS result does it save the current time in UTC as the last sync time
 * and restore the returned list into preferences. Any other status changes nothing.
 */
package com.dorvorix.bnf.features.authentication;

import androidx.lifecycle.ViewModel;

import app.net.result.Result;
import app.net.result.ResultStatus;

import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LoginViewModel extends ViewModel {

    @Inject
    DataRepository repository;

    @Inject
    AppPreferences appSettings;

    @Inject
    public LoginViewModel() {
    }

    private void loadData() {
        Result result = repository.getFavourites();
        if (result.getStatus() == ResultStatus.SUCCESS) {
            appSettings.setLastSyncTime(ViewUtils.formatDateWithPattern(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
            appSettings.restoreFavourites((List) result.getData());
        }
    }

    public void refreshData() {
        // Each call starts its own thread, so calls close together can run loadData at the same
        // time.
        new Thread(this::loadData).start();
    }
}
