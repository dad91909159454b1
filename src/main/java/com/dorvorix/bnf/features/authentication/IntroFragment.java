/*
 * Intro screen with a continue button and an optional skip button. onCreateView inflates the
 * layout, injects, creates the IntroViewModel, binds the host as AuthenticationNavigator and wires
 * the buttons, in that order. Continue goes to navigateToHome only when a network is connected.
 * Skip records the choice through the view model and goes to navigateToMain. Remote config decides
 * whether skip is shown.
 */
package com.dorvorix.bnf.features.authentication;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.ButtonBarBaseBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.repository.bnfDataModel.IntroPromptModel;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.Date;

import javax.inject.Inject;

public class IntroFragment extends LinkHandlerFragment<IntroViewModel, AuthenticationNavigator>  {

    private ButtonBarBaseBinding binding;

    /**
     * Supplies intro_prompt_config and skip_availability; filled by injectIntro.
     */
    @Inject
    FirebaseRemoteConfig remoteConfig;

    /**
     * Stores the skipped flag before leaving, so the choice is saved even though the screen is
     * closed.
     */
    private void skipIntro() {
        IntroViewModel introViewModel = (IntroViewModel) getViewModel();
        introViewModel.markIntroSeen();
        AuthenticationNavigator callback = getActivityCallback();
        callback.navigateToMain();

    }

    /**
     * Without a config string, skip is shown whenever skip_availability is true. With one, its
     * registerBy time must also still be in the future: if it is later than now and the flag is
     * true, the result is true; if it is already past, the result is false.
     */
    private boolean shouldShowIntro() {
        String config = remoteConfig.getString("intro_prompt_config");
        boolean hasSkipAccess = remoteConfig.getBoolean("skip_availability");

        if (!TextUtils.isEmpty(config)) {
            Gson gson = new Gson();
            IntroPromptModel introPromptConfig = gson.fromJson(config, IntroPromptModel.class);
            // Expects a UTC timestamp in this exact pattern.
            Date parsedDate = ViewUtils.parseDate(introPromptConfig.getRegisterBy(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            Date now = new Date();

            return (now.getTime() < parsedDate.getTime() && hasSkipAccess);
        } else {
            return hasSkipAccess;
        }
    }

    private void setupViews() {
        IntroFragment fragment = this;
        binding.firstButton.setOnClickListener(fragment::onContinueButtonClicked);
        // The second button is the skip button and is hidden entirely unless shouldShowIntro
        // allows it.
        binding.secondButton.setVisibility(shouldShowIntro() ? View.VISIBLE : View.GONE);
        binding.secondButton.setOnClickListener(fragment::onSkipClicked);
    }

    private void onSkipClicked(View view) {
        skipIntro();
    }

    private void onContinueButtonClicked(View view) {
        onContinueClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupViews runs.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_intro,container,false);
        // Injection must precede initViewModel, which needs the factory, and setupViews, which
        // reads remoteConfig.
        getAppComponent().injectIntro(this);
        initViewModel(IntroViewModel.class);
        initCallback(AuthenticationNavigator.class);
        setupViews();
        return binding.getRoot();
    }

    /**
     * Returns false while detached or when there is no connected active network.
     */
    public boolean isNetworkAvailable() {
        if (getContext() != null) {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } else {
            return false;
        }
    }

    private void onContinueClicked() {
        if (isNetworkAvailable()) {
            getActivityCallback().navigateToHome();
        } else {
            // Offline taps only show a short toast and stay on this screen.
            Toast.makeText(getContext(), (int) R.string.popup_error_message, Toast.LENGTH_SHORT).show();
        }
    }
}
