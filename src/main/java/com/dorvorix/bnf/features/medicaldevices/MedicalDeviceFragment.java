/*
 * Shows one medical device's detail screen: the device title and a list of its pots, loaded from
 * the view model by the id passed to newInstance. onCreateView injects dependencies, binds the
 * view model and the HomeView callback, then builds the PotAdapter and starts observing the
 * device. Each device that is emitted replaces the adapter's pots. In two-pane mode the list pane
 * is hidden while this screen is shown and restored in onDestroyView, and a pot tap comes back
 * through onPotSelected. onResume sets up the toolbar and favourite button, and onFinished toggles
 * the device's favourite state.
 */
package com.dorvorix.bnf.features.medicaldevices;

import app.databinding.FragmentSummaryDetailBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeCallback;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import javax.inject.Inject;

public class MedicalDeviceFragment extends LinkHandlerFragment<MedicalDeviceViewModel, HomeView>
        implements PotAdapter.PotSelectionListener, HomeCallback {

    @Inject
    AppPreferences titleProvider;

    private FragmentSummaryDetailBinding binding;

    /**
     * Both values travel in the arguments Bundle, which setupAdapter and the title helpers read
     * when the view is created.
     */
    public static MedicalDeviceFragment newInstance(String id, String title) {

        MedicalDeviceFragment fragment = new MedicalDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args_medical_device_id", id);
        bundle.putString("args_medical_device_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_content, container, false);

        // Injection, initViewModel and initCallback run before setupAdapter and closeDetailPane,
        // because those read the view model and the activity callback.
        getAppComponent().injectMedicalDeviceFragment(this);
        initViewModel(MedicalDeviceViewModel.class);
        initCallback(HomeView.class);
        setupAdapter();
        closeDetailPane();
        return binding.getRoot();
    }

    private void setupAdapter() {
        HomeView activity = getActivityCallback();
        // The device title goes to the adapter, which passes it on when a pot opens in a single
        // pane.
        PotAdapter adapter = new PotAdapter(activity, this, getDeviceTitle());
        binding.recyclerView.setAdapter(adapter);
        Bundle bundle = getArguments();
        ViewUtils.setHtmlText(binding.summaryTitle, getTitleFromBundle(bundle));
        // Without arguments, the device is looked up with an empty id. Loading also stores the id
        // in the view model, and the favourite calls in onResume and onFinished depend on it.
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        getViewModel().loadDevice(bundle != null ? bundle.getString("args_medical_device_id") : "").observe(getViewLifecycleOwner(),
                table -> populatePots(adapter, (MedicalDeviceTable) table));
    }

    /**
     * Navigation is shown only in two-pane mode. In a single pane, this does nothing.
     */
    private void closeDetailPane() {
        HomeView activity = getActivityCallback();
        if (activity != null && activity.isTwoPane()) {
            activity.hideListPane();
        }
    }

    private String getDeviceTitle() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return "";
        }
        // Falls back to an empty string when the title key is missing.
        return bundle.getString("args_medical_device_title", "");
    }

    private String getTitleFromBundle(Bundle bundle) {
        return bundle != null ? bundle.getString("args_medical_device_title") : "";
    }

    private static void populatePots(PotAdapter adapter, MedicalDeviceTable table) {
        adapter.setPots(table.getPotContent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeView activity = getActivityCallback();
        if (activity != null) {
            // Hides the favourite button that setupToolbar showed and, in two-pane mode, gives the
            // list pane back, undoing closeDetailPane.
            activity.setFavouriteButton(false, false);
            if (activity.isTwoPane()) {
                activity.showListPane();
            }
        }
    }

    /**
     * The two-pane path from PotAdapter. The content goes to the detail pane and the pot title
     * becomes the subtitle.
     */
    @Override
    public void onPotSelected(String path, String title, int selection) {
        HomeView activity = getActivityCallback();
        if (activity != null) {
            // The selection is passed through unchanged, and PotAdapter always sends 0;
            // web_container names the view that receives the content.
            activity.showInPane(path, title, selection, R.id.web_container);
            ViewUtils.setHtmlText(binding.summaryValue, title);
        }
    }

    /**
     * Flips the favourite state. The second setFavouriteButton argument is the state after the
     * flip.
     */
    @Override
    public void onFinished() {
        MedicalDeviceViewModel viewModel = getViewModel();
        HomeView activity = getActivityCallback();
        if (activity != null) {
            if (viewModel.isFavourite()) {
                viewModel.removeFavourite();
                // The first argument is true here and in setupToolbar, and false only in
                // onDestroyView.
                activity.setFavouriteButton(true, false);
            }
            else {
                viewModel.addFavourite();
                activity.setFavouriteButton(true, true);
            }
        }
    }

    private void setupToolbar() {
        HomeView activity = getActivityCallback();
        if (activity != null) {
            activity.showToolbarTitle(titleProvider.getThemeName());
            activity.hideSearchBar();
            activity.hideToolbarEditionSwitch();
            // Runs on every onResume, after onCreateView has stored the device id in the view
            // model.
            activity.setFavouriteButton(true, getViewModel().isFavourite());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
    }
}
