/*
 * Lets the user view and change a job role picked from a list. onCreateView inflates the layout
 * and injects dependencies. It binds the JobRoleViewModel and HomeView callback, then wires
 * observers and click handlers. The view model loads the profile and role list on a background
 * thread while the activity shows a loading indicator. The view model's selected-role LiveData
 * drives the input field text. Tapping the field opens a single-choice dialog, the chosen index is
 * kept in the view model, and OK saves that role's API name through the same view model.
 */
package com.dorvorix.bnf.features.account;

import app.databinding.FormBindingBase;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.net.result.Result;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.JobRoleModel;

import dialog.RoundedAlertDialogBuilder;

import java.util.List;

/**
 * The type arguments make getViewModel return a JobRoleViewModel and getActivityCallback return a
 * HomeView.
 */
public class JobRoleFragment extends LinkHandlerFragment<JobRoleViewModel, HomeView> {

    /**
     * Assigned in onCreateView. All click handling and field text updates go through it.
     */
    private FormBindingBase binding;

    public static JobRoleFragment newInstance() {
        return new JobRoleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        // Injection and the view model and callback setup come first, because the observe and
        // click wiring below calls getViewModel and getActivityCallback.
        getAppComponent().inject(this);
        initViewModel(JobRoleViewModel.class);
        initCallback(HomeView.class);
        observeSelectedJobRole();
        bindClickListeners();
        observeInitialLoad();
        configureActionBar();
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        // Hides the loading indicator so it does not stay visible if the screen stops while a load
        // or save is still running.
        HomeView activity = getActivityCallback();
        if (activity != null) activity.setLoadingVisible(false);
        super.onStop();
    }

    private void configureActionBar() {
        HomeView activity = getActivityCallback();
        if (activity != null) {
            activity.showToolbarTitle(getString(R.string.link_support));
            activity.hideSearchBar();
            activity.hideToolbarEditionSwitch();
        }
    }

    private void observeInitialLoad() {
        HomeView activity = getActivityCallback();
        if (activity != null) {
            activity.setLoadingVisible(true);
            // Observed with the view lifecycle owner, so the result is not delivered once the view
            // is destroyed.
            getViewModel().loadInitialData().observe(getViewLifecycleOwner(), result -> handleSaveResult(activity, result));
        }
    }

    private void observeSelectedJobRole() {
        getViewModel().getSelectedJobRole().observe(getViewLifecycleOwner(), this::setJobRoleText);
    }

    private void handleSaveResult(HomeView activity, Result result) {
        switch (result.getStatus()) {
            case SUCCESS:
                activity.setLoadingVisible(false);
                break;
            case ERROR:
                activity.showResultMessage(result.getMessage());
                // Disabling the field keeps the picker closed when the load failed and the role
                // list may be missing.
                binding.inputField.setEnabled(false);
                activity.setLoadingVisible(false);
                break;
        }
    }

    private void bindClickListeners() {
        binding.inputField.setOnClickListener(this::onJobRoleClicked);
        binding.divider.setOnClickListener(this::onCloseClicked);
    }

    private void onJobRoleClicked(View view) {
        showJobRolePicker();
    }

    private void showJobRolePicker() {
        List<JobRoleModel> roles = getViewModel().getJobRoles();
        // Example: roles A, B, C with "B" shown gives display names [A, B, C] and checkedItem 1.
        // If nothing matches, such as when "Other" is shown, checkedItem stays 0.
        String[] displayNames = new String[roles.size()];
        int checkedItem = 0;
        String selectedText = getViewModel().getSelectedJobRole().getValue();
        // Pre-select the entry that matches the currently shown job role
        for (int i = 0; i < roles.size(); i++) {
            displayNames[i] = roles.get(i).getDisplayName();
            if (roles.get(i).getDisplayName().equals(selectedText)) {
                checkedItem = i;
            }
        }
        // Resets the stored index to the preselected item. Pressing OK without tapping then saves
        // that item and not a stale index from an earlier dialog.
        getViewModel().setSelectedIndex(checkedItem);
        // requireActivity would throw when the fragment is detached, so the dialog is only built
        // while an activity exists.
        if (getActivity() != null) {
            new RoundedAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.job_role)
                    .setNegativeButton(R.string.cancel, JobRoleFragment::dismissDialog)
                    .setPositiveButton(R.string.ok,
                            (dialog, which) -> onJobRoleSelected(roles, dialog, which))
                    .setSingleChoiceItems(displayNames, checkedItem, this::onPickerItemSelected)
                    .show();
        }
    }

    private void onJobRoleSelected(List<JobRoleModel> roles, DialogInterface dialog, int which) {
        // Uses the stored index because for a positive button the which argument is the button
        // constant, not a list position.
        saveJobRole(roles.get(getViewModel().getSelectedIndex()).getApiName());
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onPickerItemSelected(DialogInterface dialog, int which) {
        // Here which is the tapped item's position. It is stored so the OK handler can read it
        // later.
        getViewModel().setSelectedIndex(which);
    }

    private void closeScreen() {
        HomeView activity = getActivityCallback();
        if (activity != null) activity.showSplash();
    }

    private void saveJobRole(String jobRole) {
        HomeView activity = getActivityCallback();
        if (activity != null) {
            activity.setLoadingVisible(true);
            // Each save returns its own LiveData. On success the view model also posts the new
            // display name, which reaches the field through the existing selected-role observer.
            getViewModel().saveJobRole(jobRole)
                    .observe(getViewLifecycleOwner(), result -> JobRoleFragment.handleUpdateResult(activity, result));
        }
    }

    private void onCloseClicked(View view) {
        closeScreen();
    }

    /**
     * Unlike handleSaveResult, an error here leaves the input field enabled, so the user can open
     * the picker again.
     */
    private static void handleUpdateResult(HomeView activity, Result result) {
        switch (result.getStatus()) {
            case SUCCESS:
                activity.setLoadingVisible(false);
                break;
            case ERROR:
                activity.showResultMessage(result.getMessage());
                activity.setLoadingVisible(false);
                break;
        }
    }

    private void setJobRoleText(String text) {
        binding.inputField.setText(text);
    }
}
