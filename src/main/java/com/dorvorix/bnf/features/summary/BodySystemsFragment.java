/*
 * Shows the list of body system names as the top summary screen. onCreateView injects
 * dependencies, builds the view model and host callback, fills the list from the view model's
 * LiveData and then configures the shared header. The list must be set up after initViewModel and
 * initCallback because it reads both. Tapping a row is handled by StringListAdapter, which hands
 * the name to the host.
 */
package com.dorvorix.bnf.features.summary;

import app.databinding.RecyclerBindingBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;

import java.util.List;

/**
 * List of Summary body systems
 */
public class BodySystemsFragment extends LinkHandlerFragment<BodySystemViewModel, HomeView> {
    public BodySystemsFragment() {
        // Required empty public constructor
    }

    public static BodySystemsFragment newInstance() {
        return new BodySystemsFragment();
    }

    /**
     * Header is set once per view creation with the body systems title, search bar, edition switch
     * and logo; nothing happens if the host callback is absent.
     */
    private void setupToolbar() {
        HomeView listener = getActivityCallback();
        if (listener != null) {
            listener.showHeaderTitle(getString(R.string.title_body_systems));
            listener.showSearchBar();
            listener.showHeaderEditionSwitch();
            listener.setLogoVisible(true);
        }
    }

    /**
     * Skipped when the fragment is not attached. The observer is bound to the view lifecycle, so
     * each new view gets its own updates and the old observer stops with its view.
     */
    private void setupList(RecyclerBindingBase binding) {
        if (isAdded()) {
            final StringListAdapter adapter = new StringListAdapter(getActivityCallback());
            binding.recyclerView.setAdapter(adapter);
            LiveData<List<String>> bodySystems = getViewModel().getBodySystems();
            bodySystems.observe(getViewLifecycleOwner(), adapter::replaceItems);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RecyclerBindingBase binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_summary, container, false);
        getAppComponent().inject(this);
        initViewModel(BodySystemViewModel.class);
        initCallback(HomeView.class);
        setupList(binding);
        setupToolbar();
        return binding.getRoot();
    }

    /**
     * Shows the logo again each time the screen becomes visible, undoing the hide in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        HomeView listener = getActivityCallback();
        if (listener != null) {
            listener.setLogoVisible(true);
        }
    }

    @Override
    public void onStop() {
        // The logo shown in setupToolbar and onStart is hidden again whenever this screen stops.
        super.onStop();
        HomeView listener = getActivityCallback();
        if (listener != null) {
            listener.setLogoVisible(false);
        }
    }
}
