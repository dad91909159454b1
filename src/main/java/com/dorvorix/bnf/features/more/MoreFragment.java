/*
 * Builds a menu screen whose rows send the user to other sections through the host HomeView.
 * onCreateView inflates the layout, injects dependencies, and reads the root view's tag, which
 * must be a String or the cast and compare fail. It then sets up the header and the clickable
 * rows, and shows either divider7 or divider10 depending on the session. onClick maps each tapped
 * view id to a HomeView navigation call, and the tap is ignored when there is no host callback.
 * onStop turns off the host's loading indicator.
 */
package com.dorvorix.bnf.features.more;

import app.databinding.DividerListBaseBinding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Inject;

public class MoreFragment extends LinkHandlerFragment<MoreViewModel, HomeView> implements View.OnClickListener {

    /**
     * Set by getAppComponent().inject(this) in onCreateView and null until then, so
     * updateButtonVisibility and the login-skipped check must run after injection.
     */
    @Inject
    AppPreferences session;
    /**
     * Assigned in onCreateView; every setup helper dereferences it, so they may only run after
     * inflation.
     */
    private DividerListBaseBinding binding;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    /**
     * Does nothing if no host callback is attached; otherwise it sets the header title and hides
     * the search bar and the header edition switch.
     */
    private void setupToolbar() {
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            homeView.showHeaderTitle(getString(R.string.title_more));
            homeView.hideSearchBar();
            homeView.hideHeaderEditionSwitch();
        }
    }

    /**
     * Every row uses this fragment as its listener, so onClick dispatches on view id. The Boolean
     * is unboxed here, which is safe because the caller always computes it from a boolean
     * expression.
     */
    private void setupClickListeners(Boolean tagMatches) {
        binding.divider11.setOnClickListener(this);
        binding.divider3.setOnClickListener(this);
        binding.divider6.setOnClickListener(this);
        binding.divider4.setOnClickListener(this);
        binding.divider9.setOnClickListener(this);
        binding.divider1.setOnClickListener(this);
        binding.headerText.setOnClickListener(this);
        binding.divider5.setOnClickListener(this);
        binding.divider2.setOnClickListener(this);
        binding.divider7.setOnClickListener(this);
        binding.divider10.setOnClickListener(this);

        if (!tagMatches) {
            binding.divider8.setOnClickListener(this);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the header takes no layout space until the session reports
     * the download as complete.
     */
    private void updateButtonVisibility() {
        if (session.isDownloadComplete()) {
            binding.headerText.setVisibility(View.VISIBLE);
        } else {
            binding.headerText.setVisibility(View.GONE);
        }
    }

    /**
     * Handler for the dialog's positive button; it asks the host to show its content if a host is
     * attached.
     */
    private void onConfirmClick(DialogInterface dialog, int which) {
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            homeView.showContent();
        }
    }

    /**
     * Static because it only dismisses the dialog it is given, which is also what happens on
     * cancel.
     */
    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * No dialog is built when getActivity() returns null.
     */
    private void showConfirmDialog() {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(getText(R.string.message_update_downloaded))
                    .setPositiveButton(R.string.button_install, (dialog, which) -> this.onConfirmClick(dialog, which))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClick(dialog, which))
                    .show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_drugs, container, false);
        // Injection must come before any read of session in this method.
        getAppComponent().inject(this);

        // Layout variants identified by the root view's tag leave divider8 without a click listener
        Boolean tagMatches = ((String) binding.getRoot().getTag()).equalsIgnoreCase(getString(R.string.tag_xlarge_port).toLowerCase())
                || ((String) binding.getRoot().getTag()).equalsIgnoreCase(getString(R.string.tag_xlarge_land));
        // The view model and callback are set up before setupToolbar and the click handlers, which
        // ask getActivityCallback for the host.
        initViewModel(MoreViewModel.class);
        initCallback(HomeView.class);

        setupToolbar();
        updateButtonVisibility();
        setupClickListeners(tagMatches);

        // Exactly one of divider7 and divider10 is visible. If login was skipped, divider10 shows,
        // and its click only calls showContent; otherwise divider7 opens the job role screen.
        if (session.isLoginSkipped()) {
            binding.divider7.setVisibility(View.GONE);
            binding.divider10.setVisibility(View.VISIBLE);
        } else {
            binding.divider10.setVisibility(View.GONE);
            binding.divider7.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public void onStop() {
        // Runs before super.onStop so the host's loading indicator is cleared while the fragment
        // is still attached.
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            homeView.setLoadingVisible(false);
        }
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        // The whole click is ignored if the host is gone; only ids listed below trigger an action.
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            switch (view.getId()) {
                case R.id.divider2:
                    homeView.openAbout();
                    break;
                case R.id.divider5:
                    homeView.openNursePractitioners();
                    break;
                case R.id.divider6:
                    homeView.openDentalPractitioners();
                    break;
                case R.id.divider10:
                    HomeView hView = getActivityCallback();
                    if (hView != null) {
                        hView.showContent();
                    }
                    break;
                case R.id.date_view:
                    showConfirmDialog();
                    break;
                case R.id.divider4:
                    homeView.openPrivacy();
                    break;
                case R.id.divider8:
                    homeView.openMedicalDevices();
                    break;
                case R.id.divider9:
                    homeView.openGuidanceList();
                    break;
                case R.id.divider3:
                    // Title is built as "%s (%s)", so a title string "Wound care" and theme name
                    // "Adult" give "Wound care (Adult)"; the same pattern is used for borderline
                    // substances below.
                    homeView.openWoundCareList(String.format("%s (%s)", getString(R.string.wound_care_title), session.getThemeName()), null);
                    break;
                case R.id.divider1:
                    homeView.openBorderlineList(String.format("%s (%s)", getString(R.string.borderline_substances), session.getThemeName()), null);
                    break;
                case R.id.divider7:
                    homeView.openJobRole();
                    break;
                case R.id.divider11:
                    homeView.openAllFavourites();
                    break;
            }
        }
    }
}
