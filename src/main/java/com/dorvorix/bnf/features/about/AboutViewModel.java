/*
 * Passes the about repository's LiveData through to the fragments, forwarding keys unchanged. Only
 * getFormattedTitle transforms its data, mapping each content-date string through
 * ViewUtils.formatDate. Fields are set by member injection after construction, so no getter can be
 * used before that.
 */
package com.dorvorix.bnf.features.about;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import javax.inject.Inject;

public class AboutViewModel extends ViewModel {

    @Inject
    AboutRepository repository;

    @Inject
    AppPreferences config;

    private static String formatText(String in) {
        return ViewUtils.formatDate(in);
    }

    @Inject
    AboutViewModel() {
    }

    LiveData getAboutById(String id) {
        return repository.getAboutByKey(id);
    }

    LiveData getAbout() {
        return repository.getAboutList();
    }

    LiveData getRecords(String listGuid) {
        return repository.getContentDate(listGuid);
    }

    /**
     * Transformations.map returns a new LiveData on each call, and the mapping runs only while
     * that LiveData has an active observer.
     */
    LiveData getFormattedTitle() {
        return Transformations.map(repository.getContentDates(),
                in -> formatText((String) in));
    }
}
