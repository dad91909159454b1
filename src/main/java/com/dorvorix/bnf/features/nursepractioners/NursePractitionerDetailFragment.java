/*
 * Shows the content list of one nurse practitioner entry, chosen by the id and title stored in its
 * arguments. newInstance writes those arguments. onCreateView injects dependencies, initialises
 * the view model and callback, observes the entry's LiveData, sets the toolbar title and, in
 * two-pane mode, hides the list pane. onDestroyView shows that pane again. Rows are drawn by
 * DentalPractitionersAdapter, and its link clicks come back through onLinkClicked.
 */
package com.dorvorix.bnf.features.nursepractioners;

import app.databinding.RecyclerWebViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.repository.NursePractitionersRepository;
import com.dorvorix.bnf.utilities.ViewUtils;

import adapters.DentalPractitionersAdapter;

import java.util.List;

import javax.inject.Inject;

public class NursePractitionerDetailFragment extends LinkHandlerFragment<NursePractitionerDetailViewModel, HomeView> implements DentalPractitionersAdapter.CautionaryLinkListener {

    private RecyclerWebViewBinding binding;

    @Inject
    NursePractitionersRepository repository;

    /**
     * In two-pane mode the list pane is hidden so this detail gets the space; onDestroyView
     * restores it.
     */
    private void refreshIfSignedIn() {
        HomeView homeView = getActivityCallback();
        if (homeView != null && homeView.isTwoPane()) {
            homeView.hideListPane();
        }
    }

    /**
     * An adapter is set only when ViewUtils.isListEmpty reports content; otherwise the recycler
     * keeps no adapter and stays blank.
     */
    private void onTableLoaded(NursePractitionersTable table) {
        if (!ViewUtils.isListEmpty(table.getContent())) {
            setupAdapter(binding, table.getContent());
        }
    }

    /**
     * The keys "nurse_id" and "nurse_title" must match the ones read in observeNurse and
     * setupToolbar.
     */
    public static NursePractitionerDetailFragment newInstance(String id, String title) {
        NursePractitionerDetailFragment fragment = new NursePractitionerDetailFragment();
        Bundle args = new Bundle();
        args.putString("nurse_title", title);
        args.putString("nurse_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments nothing is observed. Observing with the view lifecycle owner stops updates
     * when the view is destroyed, and each emission rebuilds the adapter. The cast is needed
     * because loadNurse returns raw LiveData.
     */
    private void observeNurse() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String id = bundle.getString("nurse_id");
            getViewModel().loadNurse(id).observe(getViewLifecycleOwner(), table -> {
                NursePractitionersTable nurse = (NursePractitionersTable) table;
                onTableLoaded(nurse);
            });
        }
    }

    /**
     * The title starts as an empty string when there are no arguments, but getString can still
     * return null if the key is absent.
     */
    private void setupToolbar() {
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            Bundle bundle = getArguments();
            String title = "";
            if (bundle != null) {
                title = bundle.getString("nurse_title");
            }
            homeView.showToolbarTitle(title);
            homeView.hideSearchBar();
            homeView.hideHeaderEditionSwitch();
            homeView.hideToolbarEditionSwitch();
        }
    }

    /**
     * Creates a new adapter on each call, passing the host callback, this fragment as the link
     * listener and the fixed tag "nurse_practioners".
     */
    private void setupAdapter(RecyclerWebViewBinding binding, List items) {
        DentalPractitionersAdapter adapter = new DentalPractitionersAdapter(getActivityCallback(), this, "nurse_practioners");
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nurse_practioners, container, false);
        getAppComponent().inject(this);
        initViewModel(NursePractitionerDetailViewModel.class);
        initCallback(HomeView.class);

        // Must follow initViewModel because observeNurse calls getViewModel.
        observeNurse();
        setupToolbar();
        refreshIfSignedIn();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs first; then the list pane hidden in refreshIfSignedIn is shown
        // again for two-pane hosts.
        super.onDestroyView();
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            if (homeView.isTwoPane()) {
                homeView.showListPane();
            }
        }
    }

    @Override
    public void onLinkClicked(String id, String title, int position) {
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            // Acts only when isTwoPane is true; otherwise the click is dropped.
            if (homeView.isTwoPane()) {
                homeView.showInPane(id, title, position, R.id.web_container);
                ViewUtils.setHtmlText(binding.mIncludedWebView.webTitle, title);
            }
        }
    }
}
