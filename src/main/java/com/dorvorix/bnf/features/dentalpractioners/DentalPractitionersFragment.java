package com.dorvorix.bnf.features.dentalpractioners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DentalPractitionersBinding;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.ViewUtils;

import adapters.DentalPractitionersAdapter;

/**
 * Lists dental practitioner entries, and handles item clicks through CautionaryLinkListener.
 */
public class DentalPractitionersFragment extends LinkHandlerFragment<DentalPractitionersViewModel, HomeView> implements DentalPractitionersAdapter.CautionaryLinkListener {

    private DentalPractitionersBinding binding;

    /**
     * A null table or one with no content leaves the adapter as it is, so an empty emission does
     * not clear rows already shown.
     */
    private static void populateList(DentalPractitionersAdapter adapter, DentalPractitionersTable table) {
        if (table == null || ViewUtils.isListEmpty(table.getContent()))
            return;

        adapter.setItems(table.getContent());
    }

    private void setupList() {
        final DentalPractitionersAdapter adapter = new DentalPractitionersAdapter(getActivityCallback2(), this, "dental_practioners");
        binding.list.setAdapter(adapter);

        // The observer captures this one adapter, so each later emission replaces that adapter's
        // items.
        getViewModel2().getDentalPractitioners().observe(n0(), table -> populateList(adapter, (DentalPractitionersTable) table));
    }

    private void setupToolbar() {
        final HomeView activityCallback = getActivityCallback2();
        if (activityCallback != null) {
            activityCallback.openUrl(i0(R.string.dental_practioners));
            activityCallback.dismissDialog();
            activityCallback.showNoNetwork();
        }
    }

    private void refreshIfAvailable() {
        final HomeView activityCallback = getActivityCallback2();
        if (activityCallback != null)
            if (activityCallback.isOffline())
                activityCallback.showNavigation();
    }

    @Override
    public View M0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupList and the click handler run, because both read
        // views from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dental_practioners, container, false);
        getAppComponent().inject(this);
        initViewModel2(DentalPractitionersViewModel.class);
        initCallback2(HomeView.class);

        setupToolbar();
        setupList();
        refreshIfAvailable();

        return binding.r();
    }

    @Override
    public void P0() {
        super.P0();

        final HomeView activityCallback = getActivityCallback2();
        if (activityCallback != null) {
            // When offline, the empty state and onboarding are shown; when online, only the search
            // is cleared.
            if (activityCallback.isOffline()) {
                activityCallback.showEmptyState();
                activityCallback.showOnboarding();
            } else {
                activityCallback.clearSearch();
            }
        }
    }

    @Override
    public void onItemClick(String title, String article, int position) {
        final HomeView activityCallback = getActivityCallback2();
        if (activityCallback != null) {
            // Clicks are ignored while online. Only the offline path shows the position and puts
            // the article text into the toolbar title.
            if (activityCallback.isOffline()) {
                activityCallback.showPosition(title, article, position, R.id.dp_position_id);
                ViewUtils.setHtmlText(binding.toolbar.title, article);
            }
        }
    }
}
