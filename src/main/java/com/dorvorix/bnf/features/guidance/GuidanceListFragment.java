/*
 * Fragment that shows all guidance titles in a list. onCreateView injects dependencies, binds the
 * GuidanceViewModel and host, and configures the toolbar. It then connects the adapter to the view
 * model's guidance list, so every change redraws the rows. The edition switch shown in
 * setupToolbar is hidden again in onDestroyView.
 */
package com.dorvorix.bnf.features.guidance;

import app.databinding.RecyclerBaseBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTitleModel;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;

import java.util.List;

public class GuidanceListFragment extends LinkHandlerFragment<GuidanceViewModel, HomeView> {
    private GuidanceListAdapter adapter;



    public static GuidanceListFragment newInstance() {
        return new GuidanceListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBaseBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_guidance, container, false);
        getAppComponent().injectGuidanceListFragment(this);
        initViewModel(GuidanceViewModel.class);
        initCallback(HomeView.class);
        setupToolbar();
        setupRecyclerView(binding);

        return binding.getRoot();
    }


    /**
     * Called only from the observer, which is registered after the adapter is assigned.
     */
    private void setItems(List<GuidanceTitleModel> items) {
        adapter.setItems(items);
    }

    private void setupRecyclerView(RecyclerBaseBinding binding) {
        HomeView host = getActivityCallback();

        // With no host the adapter is never created and nothing is observed, so the list stays
        // empty.
        if (host != null) {
            adapter = new GuidanceListAdapter(getContext(), host);
            binding.recyclerView.setAdapter(adapter);
            // The LiveData is untyped, so each value is cast to a list of GuidanceTitleModel;
            // using the view lifecycle owner ends the observation along with the view.
            getViewModel().getGuidanceList().observe(getViewLifecycleOwner(), c -> {
                setItems((List<GuidanceTitleModel>) c);
            });
        }
    }

    private void setupToolbar() {
        HomeView host = getActivityCallback();
        if (host != null) {
            host.showToolbarTitle(getString(R.string.guidance_title));
            host.showToolbarEditionSwitch();
            host.hideSearchBar();
            host.setTabsVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeView host = getActivityCallback();
        if (host != null) {
            host.hideToolbarEditionSwitch();
        }
    }

}
