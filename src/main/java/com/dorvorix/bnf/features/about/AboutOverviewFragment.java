/*
 * Shows the about overview: a summary text chosen by theme, a title from the about table and a
 * list of records for a fixed list id. onCreateView injects dependencies and sets up the view
 * model and callback; setupContent then attaches an AboutRecordsAdapter and starts both observers
 * before setupTitle sets the toolbar. Tapping a record is handled by the adapter, which asks
 * HomeView to open its detail. Unlike the other about screens it leaves the list pane as it is.
 */
package com.dorvorix.bnf.features.about;

import app.databinding.ListBindingBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class AboutOverviewFragment extends LinkHandlerFragment<AboutViewModel, HomeView> {

    private ListBindingBase binding;

    @Inject
    AppPreferences config;

    /**
     * Runs on each about emission; setText resets the summary every time, so the appended space
     * never builds up. When the table row is null the title view keeps its previous text.
     */
    private void applyTable(AboutTable about) {
        if ("BNF".equals(config.getThemeName()))
            binding.textSummary.setText(getString(R.string.about_summary));
        else {
            binding.textSummary.setText(getString(R.string.about_summary_c));
            binding.textSummary.append(" ");
        }

        if (about != null)
            ViewUtils.setHtmlText(binding.textAbout, about.getTitle());
    }

    private void setupContent() {
        var homeView = getActivityCallback();
        // Without a callback no adapter is attached and the records list stays empty, but the
        // about table is still observed below.
        if (homeView != null) {
            var adapter = new AboutRecordsAdapter(homeView);
            binding.recyclerRecords.setAdapter(adapter);
            // Same fixed id as the handbook row in AboutFragment.
            getViewModel().getRecords("PHP107699").observe(getViewLifecycleOwner(),
                    records -> adapter.setRecords((List<AboutRecordTable>) records));
        }
        getViewModel().getAbout().observe(getViewLifecycleOwner(), about -> applyTable((AboutTable) about));

    }

    private void setupTitle() {
        var home = getActivityCallback();
        if (home == null)
            return;

        home.showToolbarTitle(getString(R.string.list_about));
        home.hideSearchBar();
        home.hideToolbarEditionSwitch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ListBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_about_record, container, false);
        // Injection must precede setupContent, since applyTable reads config.
        getAppComponent().injectAboutOverview(this);
        initViewModel(AboutViewModel.class);
        initCallback(HomeView.class);

        setupContent();
        setupTitle();

        return binding.getRoot();
    }
}
