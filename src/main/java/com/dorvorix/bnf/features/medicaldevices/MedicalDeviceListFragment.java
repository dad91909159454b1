/*
 * Hosts the medical device list. onCreateView binds the view model and the HomeView callback, sets
 * up the toolbar, then creates a MedicalDeviceAdapter and feeds it the view model's device list.
 * The toolbar title and edition switch go either to the header or to the toolbar, depending on the
 * tablet layout. The logo is turned on in setupToolbar and onStart and turned off in onStop, so it
 * follows the fragment's started lifetime.
 */
package com.dorvorix.bnf.features.medicaldevices;

import app.databinding.RecyclerListBaseBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;

import java.util.List;

/**
 * Lists all medical devices and shows the logo while shown.
 */
public class MedicalDeviceListFragment extends
        LinkHandlerFragment<MedicalDeviceViewModel, HomeView>  {

    private RecyclerListBaseBinding binding;
    /**
     * Created only when an activity callback is present; updateDevices writes into it.
     */
    private MedicalDeviceAdapter adapter;

    public static MedicalDeviceListFragment newInstance() {
        return new MedicalDeviceListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_devices, container, false);

        getAppComponent().injectMedicalDeviceListFragment(this);
        initViewModel(MedicalDeviceViewModel.class);
        initCallback(HomeView.class);
        // setupToolbar and setupRecyclerView use the callback set by initCallback, so they run
        // after it.
        setupToolbar();
        setupRecyclerView();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        HomeView activity = getActivityCallback();
        if (activity != null) {
            adapter = new MedicalDeviceAdapter(getContext(), activity);
            binding.recyclerView.setAdapter(adapter);
            // Each emitted list replaces the adapter's list as a whole, and a null entry in it
            // shows as the title row. Observing with the view lifecycle owner ends updates
            // together with the view.
            getViewModel().getDevices().observe(getViewLifecycleOwner(), list -> updateDevices((List<MedicalDeviceTable>) list));
        }
    }

    private void updateDevices(List<MedicalDeviceTable> devices) {
        adapter.setDevices(devices);
    }

    /**
     * The title call and the edition switch depend on whether the layout is a tablet one. The logo
     * is shown either way.
     */
    private void setupToolbar() {
        HomeView activity = getActivityCallback();
        if (activity != null) {
            if (activity.isTabletLayout()) {
                activity.showHeaderTitle(getString(R.string.medical_device_title));
                activity.showHeaderEditionSwitch();
            }
            else {
                activity.showToolbarTitle(getString(R.string.medical_device_title));
                activity.showToolbarEditionSwitch();
            }
            activity.setLogoVisible(true);
            // Shows the search bar, which the device detail screen hides in its own toolbar setup.
            activity.showSearchBar();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        HomeView activity = getActivityCallback();
        if (activity != null) {
            // Turns the logo on again after a stop, because onCreateView, and so setupToolbar,
            // does not run again when the fragment only restarts.
            activity.setLogoVisible(true);
        }
    }

    /**
     * Reverses the setLogoVisible(true) made in setupToolbar and onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        HomeView activity = getActivityCallback();
        if (activity != null) {
            activity.setLogoVisible(false);
        }
    }
}
