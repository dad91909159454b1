/*
 * Shows the dental practitioners table as a list and adjusts the host's toolbar and panes around
 * it. onCreateView inflates the binding, injects dependencies and sets up the view model and host
 * callback before the helpers run. It then sets the toolbar, attaches an adapter fed by the view
 * model's LiveData, and hides the list pane in two-pane layouts. onDestroyView reverses the pane
 * and edition-switch changes, and link clicks from the adapter arrive in onLinkClicked.
 */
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

public class DentalPractitionersFragment extends LinkHandlerFragment<DentalPractitionersViewModel, HomeView> implements DentalPractitionersAdapter.CautionaryLinkListener {

    /**
     * Assigned in onCreateView before any helper that reads it runs.
     */
    private DentalPractitionersBinding binding;

    /**
     * Leaves the adapter untouched when the table is null or has no content, so an empty emission
     * keeps the rows already shown instead of clearing them.
     */
    private static void populateList(DentalPractitionersAdapter adapter, DentalPractitionersTable table) {
        if (table == null || ViewUtils.isListEmpty(table.getContent()))
            return;

        adapter.setItems(table.getContent());
    }

    private void setupList() {
        final DentalPractitionersAdapter adapter = new DentalPractitionersAdapter(getActivityCallback(), this, "dental_practioners");
        binding.recyclerView.setAdapter(adapter);

        // Observation is tied to the view lifecycle, so updates stop when the view is destroyed;
        // each raw LiveData value is cast to the table type.
        getViewModel().getDentalPractitioners().observe(getViewLifecycleOwner(), table -> populateList(adapter, (DentalPractitionersTable) table));
    }

    private void setupToolbar() {
        final HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            activityCallback.showToolbarTitle(getString(R.string.dental_practioners));
            activityCallback.showToolbarEditionSwitch();
            activityCallback.hideSearchBar();
        }
    }

    /**
     * Only hides the list pane, and only in two-pane layouts; onDestroyView shows it again.
     */
    private void refreshIfAvailable() {
        final HomeView activityCallback = getActivityCallback();
        if (activityCallback != null)
            if (activityCallback.isTwoPane())
                activityCallback.hideListPane();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dental_practioner, container, false);
        // Injection and the view model and callback setup must come before the three setup calls
        // below, since those read the view model or the host callback.
        getAppComponent().inject(this);
        initViewModel(DentalPractitionersViewModel.class);
        initCallback(HomeView.class);

        setupToolbar();
        setupList();
        refreshIfAvailable();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        final HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            // With two panes, the empty state and the header edition switch are shown; in a single
            // pane, only the toolbar edition switch is hidden.
            if (activityCallback.isTwoPane()) {
                activityCallback.showListPane();
                activityCallback.showHeaderEditionSwitch();
            } else {
                activityCallback.hideToolbarEditionSwitch();
            }
        }
    }

    @Override
    public void onLinkClicked(String title, String article, int position) {
        final HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            // Clicks are ignored in a single pane. Only the two-pane path shows the position and
            // puts the article text into the toolbar title.
            if (activityCallback.isTwoPane()) {
                activityCallback.showInPane(title, article, position, R.id.web_container);
                ViewUtils.setHtmlText(binding.includedWeb.webTitle, article);
            }
        }
    }
}
