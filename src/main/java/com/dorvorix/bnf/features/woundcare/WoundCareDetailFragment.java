/*
 * Shows the content of one wound care entry, passed in as JSON, as a list and lets the user toggle
 * it as a favourite. newInstance stores the JSON and a title in the arguments. onCreateView then
 * parses the entry, fills a DentalPractitionersAdapter with its content and gives the entry's id
 * to the view model. onResume sets the toolbar title and the favourite state. In two-pane mode the
 * list pane is hidden while this view is open, and onDestroyView shows it again.
 */
package com.dorvorix.bnf.features.woundcare;

import app.databinding.BorderlineDetailBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeCallback;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.ViewUtils;

import adapters.DentalPractitionersAdapter;

import java.util.List;

public class WoundCareDetailFragment extends LinkHandlerFragment<WoundCareDetailViewModel, HomeView>
        implements DentalPractitionersAdapter.CautionaryLinkListener, HomeCallback {
    private BorderlineDetailBinding binding;

    /**
     * list is a WoundCare serialized as JSON, and name becomes the toolbar title.
     */
    public static WoundCareDetailFragment newInstance(String list, String name) {
        WoundCareDetailFragment fragment = new WoundCareDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("args_border_line_title", name);
        bundle.putString("args_border_line", list);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_border_line, container, false);
        getAppComponent().inject(this);
        // The view model must exist before loadWoundCare sets its care id, and the callback must
        // exist before clearDisplay reads it.
        initViewModel(WoundCareDetailViewModel.class);
        initCallback(HomeView.class);

        loadWoundCare();
        clearDisplay();
        return binding.getRoot();
    }

    private void loadWoundCare() {
        final Bundle bundle = getArguments();

        if (bundle != null) {

            // Fetch view data from previous view.
            Gson gson = new Gson();
            WoundCare woundCare = gson.fromJson(bundle.getString("args_border_line"), WoundCare.class);
            // The care id is stored only when the entry has content, so an entry without content
            // shows no list and leaves the id unset.
            if (!ViewUtils.isListEmpty(woundCare.getContent())) {
                setupAdapter(binding, woundCare.getContent());
                getViewModel().setCareId(woundCare.getId());
            }
        }
    }

    /**
     * Setup borderline adapter.
     *
     * @param binding fragment binding.
     */
    private void setupAdapter(BorderlineDetailBinding binding, List children) {
        // Passes the tag "wound_care" to the shared adapter and registers this fragment as its
        // link listener.
        DentalPractitionersAdapter adapter = new DentalPractitionersAdapter(getActivityCallback()
                , this, "wound_care");
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(children);
    }

    /**
     * Acts only while the callback reports two panes. The body is also written into the note panel.
     */
    @Override
    public void onLinkClicked(String title, String body, int position) {
        final HomeView callback = getActivityCallback();
        if (callback != null && callback.isTwoPane()) {
            callback.showInPane(title, body, position, R.id.web_container);
            ViewUtils.setHtmlText(binding.noteLayout.webTitle, body);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes clearDisplay: in two-pane mode the hidden list pane is shown again, and the
        // favourite button is turned off.
        final HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.setFavouriteButton(false, false);

            if (callback.isTwoPane()) {
                callback.showListPane();
            }
        }
    }

    @Override
    public void onFinished() {
        final WoundCareDetailViewModel viewModel = getViewModel();
        final HomeView callback = getActivityCallback();

        if (callback != null) {
            // Check if we have a favourite already or not.
            if (viewModel.isFavourite()) {
                viewModel.removeFavourite();
                callback.setFavouriteButton(true, false);
            } else {
                viewModel.addFavourite();
                callback.setFavouriteButton(true, true);
            }
        }
    }

    /**
     * Setup Toolbar state.
     */
    private void setupToolbar() {
        final HomeView callback = getActivityCallback();
        if (callback != null) {
            final Bundle bundle = getArguments();

            callback.showToolbarTitle(bundle != null ? bundle.getString("args_border_line_title") : "");
            callback.hideHeaderEditionSwitch();
            callback.hideSearchBar();
            callback.hideToolbarEditionSwitch();

            // Runs on every resume and asks the repository again, so the icon shows changes made
            // while another screen was in front.
            callback.setFavouriteButton(true, getViewModel().isFavourite());
        }
    }

    /**
     * Hide loader.
     */
    private void clearDisplay() {
        final HomeView callback = getActivityCallback();
        if (callback != null && callback.isTwoPane()) {
            callback.hideListPane();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
    }
}
