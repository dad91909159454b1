/*
 * Shows one summary: its title, its content entries in a list, and in two-pane mode the selected
 * entry beside them, while the toolbar star toggles the summary as a favourite. The title id and
 * title arrive as arguments from newInstance. setupList passes the id to loadSummary, which also
 * stores it in the view model for the favourite calls, so the list setup in onCreateView must
 * happen before onResume reads isFavourite. The list pane is hidden on creation and shown again on
 * pause, and the favourite button is shown on resume and hidden on pause.
 */
package com.dorvorix.bnf.features.summary;

import app.databinding.FragmentSummaryDetailBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeCallback;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import javax.inject.Inject;

public class SummaryDetailFragment extends LinkHandlerFragment<SummaryViewModel, HomeView>
        implements ContentAdapter.ContentClickListener, HomeCallback {

    @Inject
    AppPreferences infoProvider;

    private FragmentSummaryDetailBinding binding;

    public SummaryDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Both values travel in the argument bundle, so they survive the fragment being recreated.
     */
    public static SummaryDetailFragment newInstance(String summaryTitleId, String summaryTitle) {
        SummaryDetailFragment fragment = new SummaryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args_summary_title_id", summaryTitleId);
        bundle.putString("args_summary_title", summaryTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updateToolbar() {
        HomeView listener = getActivityCallback();
        if (listener != null) {
            listener.hideHeaderEditionSwitch();
            listener.hideToolbarEditionSwitch();
            // The favourite button is shown with the current state, which depends on the id stored
            // by loadSummary.
            listener.showToolbarTitle(infoProvider.getThemeName());
            listener.hideSearchBar();
            listener.setFavouriteButton(true, getViewModel().isFavourite());
        }
    }

    private void updateActions() {
        HomeView listener = getActivityCallback();
        if (listener != null && listener.isTwoPane()) {
            listener.hideListPane();
        }
    }

    /**
     * Without arguments the adapter is attached but stays empty and loadSummary is never called,
     * so the favourite state is looked up with a null id.
     */
    private void setupList() {
        final ContentAdapter adapter = new ContentAdapter(getActivityCallback(), this, getSummaryTitle());
        binding.recyclerView.setAdapter(adapter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ViewUtils.setHtmlText(binding.summaryTitle, arguments.getString("args_summary_title"));
            LiveData<SummaryTable> summary = getViewModel()
                    .loadSummary(getArguments() != null ? getArguments().getString("args_summary_title_id") : "");
            summary.observe(getViewLifecycleOwner(), summaryTable -> populateAdapter(adapter, summaryTable));
        }
    }

    private static void populateAdapter(ContentAdapter adapter, SummaryTable summary) {
        adapter.replaceItems(summary.getContent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_summary_content, container, false);
        // inject fills infoProvider. setupList and updateActions then read the view model and
        // callback, so they run after initViewModel and initCallback.
        getAppComponent().inject(this);
        initViewModel(SummaryViewModel.class);
        initCallback(HomeView.class);
        setupList();
        updateActions();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        HomeView listener = getActivityCallback();
        if (listener != null) {
            listener.setFavouriteButton(false, false);
            if (listener.isTwoPane()) {
                listener.showListPane();
            }
        }
    }

    @Override
    public void onContentSelected(String id, String content, int type) {
        HomeView listener = getActivityCallback();
        if (listener != null && listener.isTwoPane()) {
            listener.showInPane(id, content, type, R.id.web_container);
            // The entry title is also written into the summaryValue view through setHtmlText.
            ViewUtils.setHtmlText(binding.summaryValue, content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
    }

    /**
     * Flips the favourite state: an existing favourite is removed and the star cleared, otherwise
     * it is added and the star set; nothing changes when the host is absent.
     */
    @Override
    public void onFinished() {
        SummaryViewModel viewModel = getViewModel();
        HomeView listener = getActivityCallback();
        if (listener != null) {
            if (viewModel.isFavourite()) {
                viewModel.removeFavourite();
                listener.setFavouriteButton(true, false);
            } else {
                viewModel.addFavourite();
                listener.setFavouriteButton(true, true);
            }
        }
    }

    /**
     * Returns an empty string, never null, when the arguments or the title are missing; the result
     * is passed to ContentAdapter for web content.
     */
    public String getSummaryTitle() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return "";
        }
        return arguments.getString("args_summary_title", "");
    }
}
