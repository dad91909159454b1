/*
 * Shows the summary titles of one body system, chosen through the argument set by newInstance.
 * onCreateView injects preferences, creates the shared body system view model and host callback,
 * sets the toolbar and then attaches the list. The list observes the titles for that body system
 * until the view is destroyed. Tapping a title goes through SummaryTitleAdapter to the host.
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
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;
import com.dorvorix.bnf.utilities.AppPreferences;

import java.util.List;

import javax.inject.Inject;

/**
 * List of Summary titles for the given body system
 */
public class SummaryTitlesFragment extends LinkHandlerFragment<BodySystemViewModel, HomeView> {

    @Inject
    AppPreferences infoProvider;

    private RecyclerBindingBase binding;

    public static SummaryTitlesFragment newInstance(String body_system) {
        SummaryTitlesFragment fragment = new SummaryTitlesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("args_body_system", body_system);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupToolbar() {
        HomeView listener = getActivityCallback();
        if (listener != null) {
            // The title combines body system and theme name, so Skin with theme Adult gives Skin
            // (Adult); a missing body system entry prints null, and no arguments give an empty
            // title.
            String title = getArguments() != null
                    ? String.format("%s (%s)", getArguments().getString("args_body_system"), infoProvider.getThemeName())
                    : "";
            listener.showToolbarTitle(title);
            listener.hideToolbarEditionSwitch();
            listener.hideHeaderEditionSwitch();
            listener.hideSearchBar();
        }
    }

    private void setupList() {
        // No adapter is attached if the fragment is not added or has no arguments.
        if (isAdded()) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                SummaryTitleAdapter adapter = new SummaryTitleAdapter(getContext(), getActivityCallback());
                binding.recyclerView.setAdapter(adapter);
                LiveData<List<SummaryTitleModel>> allTitles = getViewModel().getSummaryTitles(bundle.getString("args_body_system"));
                allTitles.observe(getViewLifecycleOwner(), adapter::replaceTitles);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_summary, container, false);
        // inject must come before setupToolbar, which reads infoProvider for the title.
        getAppComponent().inject(this);
        initViewModel(BodySystemViewModel.class);
        initCallback(HomeView.class);
        setupToolbar();
        setupList();
        return binding.getRoot();
    }
}
