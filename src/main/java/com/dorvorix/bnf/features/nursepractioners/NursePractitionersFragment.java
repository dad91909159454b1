/*
 * Top-level nurse formulary list screen. onCreateView injects dependencies, initialises the view
 * model and callback, and sets the toolbar, including the edition switch. It then builds the
 * adapter and feeds it the view model's tables, and hides the list pane in two-pane mode.
 * Single-content taps made in two-pane mode arrive at onContentClick and open in the web
 * container. onDestroyView hides the edition switch and shows the list pane again.
 */
package com.dorvorix.bnf.features.nursepractioners;

import app.databinding.RecyclerWebViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.List;

public class NursePractitionersFragment extends LinkHandlerFragment<NursePractitionersViewModel, HomeView> implements NursePractitionersAdapter.ContentClickListener {

    private RecyclerWebViewBinding binding;

    private void setupToolbar() {
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            homeView.showToolbarTitle(getString(R.string.nurse_formulary_title));
            homeView.showToolbarEditionSwitch();
            homeView.hideSearchBar();
        }
    }

    /**
     * The adapter is created once per view; each LiveData emission, observed on the view
     * lifecycle, replaces its items.
     */
    private void setupList() {
        NursePractitionersAdapter adapter = new NursePractitionersAdapter(getActivityCallback(), this);
        binding.mRecyclerView.setAdapter(adapter);
        getViewModel().getTables().observe(getViewLifecycleOwner(), items -> adapter.setItems((List) items));
    }

    private void refreshIfSignedIn() {
        HomeView homeView = getActivityCallback();
        // Resets the detail view only when isTwoPane is true.
        if (homeView != null && homeView.isTwoPane()) {
            homeView.hideListPane();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nurse_practioners, container, false);
        getAppComponent().inject(this);
        // The view model and callback must exist before setupToolbar and setupList use them.
        initViewModel(NursePractitionersViewModel.class);
        initCallback(HomeView.class);
        setupToolbar();
        setupList();
        refreshIfSignedIn();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            // Undoes showToolbarEditionSwitch from setupToolbar so the switch does not stay
            // visible on the next screen.
            homeView.hideToolbarEditionSwitch();
            if (homeView.isTwoPane()) {
                homeView.showListPane();
            }
        }
    }

    @Override
    public void onContentClick(String id, String title, int pos) {
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            // The content is shown and the header set only when isTwoPane is true; otherwise
            // nothing happens.
            if (homeView.isTwoPane()) {
                homeView.showInPane(id, title, pos, R.id.web_container);
                ViewUtils.setHtmlText(binding.mIncludedWebView.webTitle, title);
            }
        }
    }
}
