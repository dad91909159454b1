/*
 * A dialog-shown fragment that retries a sync and then sends the user to login. Injection happens
 * in onCreateView, and the LoginViewModel and HomeView callback are bound in onViewCreated before
 * the buttons are wired. The positive button shows a progress frame and runs LoginViewModel.sync
 * on a background thread. Success hides the frame, asks the activity to navigate to login and
 * dismisses the dialog. An error shows the message and hides the frame. The negative button just
 * dismisses.
 */
package com.dorvorix.bnf.features.account;

import app.databinding.FragmentLoadingBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.net.result.Result;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.ActivityCallbackFragment;
import com.dorvorix.bnf.features.home.HomeView;

public class LoadingDialogFragment extends ActivityCallbackFragment<LoginViewModel, HomeView> {

    private FragmentLoadingBinding binding;

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false);
        getAppComponent().inject(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel(LoginViewModel.class);
        initCallback(HomeView.class);
        bindClickListeners();
    }

    private void bindClickListeners() {
        HomeView provider = getActivityCallback();
        if (provider != null) {
            // Listeners are bound only when an activity callback exists. Without one, both buttons
            // do nothing.
            binding.positiveButton.setOnClickListener(this::onRetryClicked);
            binding.negativeButton.setOnClickListener(this::onCloseClicked);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the dialog's title area so only the inflated layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void onRetryClicked(View view) {
        startLoading();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void startLoading() {
        HomeView activity = getActivityCallback();
        if (activity != null) {
            binding.progressFrame.setVisibility(View.VISIBLE);
            // A new sync starts on each retry tap, each with its own LiveData observed through the
            // view lifecycle.
            getViewModel().sync().observe(getViewLifecycleOwner(), result -> handleResult(activity, result));
        }
    }

    private void handleResult(HomeView activity, Result result) {
        switch (result.getStatus()) {
            case SUCCESS:
                binding.progressFrame.setVisibility(View.GONE);
                // Navigation is requested before dismiss, while this fragment is still attached.
                activity.navigateToLogin();
                dismiss();
                break;
            case ERROR:
                activity.showResultMessage(result.getMessage());
                binding.progressFrame.setVisibility(View.GONE);
                break;
        }
    }
}
