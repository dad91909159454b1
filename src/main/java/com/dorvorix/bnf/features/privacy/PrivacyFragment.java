/*
 * Privacy settings screen: one switch turns Firebase Analytics and Crashlytics collection on or
 * off together and stores the choice in AppPreferences. Two clickable rows open publisher policy
 * pages through the host's HomeView callback. onCreateView runs injection, view-model setup and
 * callback setup before any step that reads the injected fields or the callback. In a two-pane
 * layout the list pane is hidden while this screen is shown and restored in onDestroyView.
 */
package com.dorvorix.bnf.features.privacy;

import app.databinding.SwitchScrollBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Inject;

public class PrivacyFragment extends LinkHandlerFragment<PrivacyViewModel, HomeView> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private SwitchScrollBinding switchScrollBinding;

    public PrivacyFragment() {

    }

    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    @Inject
    AppPreferences settings;

    @Inject
    FirebaseAnalytics analytics;

    @Inject
    FirebaseCrashlytics crashlytics;

    /**
     * Every HomeView call is skipped when no activity callback is attached, here and in the other
     * handlers.
     */
    private void setupToolbar() {
        HomeView appCallback = getActivityCallback();

        if (appCallback != null) {
            appCallback.showToolbarTitle(getString(R.string.title_privacy));
            appCallback.hideSearchBar();
            appCallback.hideToolbarEditionSwitch();
        }
    }

    private void setupViews() {
        switchScrollBinding.mFirstDivider.setOnClickListener(this);
        switchScrollBinding.mSecondDivider.setOnClickListener(this);
        // The saved state is restored before the listener is attached, so setChecked does not fire
        // onCheckedChanged and re-apply the same value.
        switchScrollBinding.mSwitch.setChecked(settings.isFirebaseAnalyticsOn());
        switchScrollBinding.mSwitch.setOnCheckedChangeListener(this);
    }

    private void loadPreferences() {
        HomeView appCallback = getActivityCallback();

        if (appCallback != null) {
            if (appCallback.isTwoPane()) {
                appCallback.hideListPane();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        switchScrollBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false);

        // Injection must come before setupViews, which reads the injected settings; initCallback
        // must come before the steps that call getActivityCallback.
        getAppComponent().inject(this);

        initViewModel(PrivacyViewModel.class);
        initCallback(HomeView.class);

        setupToolbar();
        setupViews();
        loadPreferences();

        return switchScrollBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the list-pane hiding that loadPreferences does for two-pane layouts.
        HomeView appCallback = getActivityCallback();
        if (appCallback != null) {
            if (appCallback.isTwoPane()) {
                appCallback.showListPane();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One switch drives both collection flags and the stored preference, so setupViews can
        // restore the switch from that single value.
        analytics.setAnalyticsCollectionEnabled(isChecked);
        crashlytics.setCrashlyticsCollectionEnabled(isChecked);
        settings.setFirebaseAnalyticsOn(isChecked);
    }

    //**********************************************************************************************
    //  View@Click
    //**********************************************************************************************

    @Override
    public void onClick(View view) {
        HomeView appCallback = getActivityCallback();

        if (appCallback != null) {
            // Clicks are routed by view id; an id matching neither case does nothing.
            switch (view.getId()) {
                case R.id.description:
                    appCallback.openInBrowser("https://www.publisher.example/privacy-policy/");
                    break;
                case R.id.main_title:
                    appCallback.openInBrowser("https://www.publisher.example/usage/cookie-policy/");
                    break;
            }
        }
    }
}
