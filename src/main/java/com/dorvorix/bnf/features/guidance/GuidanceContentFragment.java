/*
 * Fragment showing one guidance: its title, a list of its content sections, and a favourite toggle
 * in the host's toolbar. newInstance packs the id and title into arguments. onCreateView injects
 * dependencies, binds the GuidanceViewModel and HomeView host, then observes the guidance so its
 * content fills the adapter. In two-pane layouts it hides the host's list pane while shown, and
 * selected sections open in the web container beside it. onFinished flips the favourite state, and
 * onDestroyView resets the favourite button and brings the list pane back.
 */
package com.dorvorix.bnf.features.guidance;

import app.databinding.FragmentSummaryDetailBinding;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeCallback;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import javax.inject.Inject;

public class GuidanceContentFragment extends LinkHandlerFragment<GuidanceViewModel, HomeView>
        implements GuidanceContentAdapter.ContentSelectionListener, HomeCallback {

    private FragmentSummaryDetailBinding binding;
    @Inject
    AppPreferences settingsStore;

    /**
     * The two argument keys here are the ones setupList and getGuidanceTitle read back.
     */
    public static GuidanceContentFragment newInstance(String id, String title) {
        GuidanceContentFragment contentFragment = new GuidanceContentFragment();

        Bundle args = new Bundle();
        args.putString("args_guidance_id", id);
        args.putString("args_guidance_title", title);
        contentFragment.setArguments(args);
        return contentFragment;

    }

    private void updateActionBar() {
        HomeView host = getActivityCallback();
        if (host != null) {
            // Reads settingsStore, so the injection done in onCreateView must already have happened.
            host.showToolbarTitle(settingsStore.getThemeName());
            host.hideSearchBar();
            host.hideHeaderEditionSwitch();
            host.hideToolbarEditionSwitch();
            host.setFavouriteButton(true, getViewModel().isFavourite());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentSummaryDetailBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_detail_content, container, false);
        // Injection, view model and callback set-up all come before setupList, which uses the view
        // model and the host.
        getAppComponent().injectGuidanceContentFragment(this);
        initViewModel(GuidanceViewModel.class);
        initCallback(HomeView.class);

        setupList();

        refreshFavouriteState();
        return binding.getRoot();
    }

    private void refreshFavouriteState() {
        HomeView host = getActivityCallback();
        if (host != null && host.isTwoPane()) {
            host.hideListPane();
        }
    }

    private void setupList() {
        GuidanceContentAdapter adapter = new GuidanceContentAdapter(getActivityCallback(), this, getGuidanceTitle());
        binding.recyclerView.setAdapter(adapter);
        BaseBundle args = getArguments();
        // Without arguments the title is not set and nothing is fetched, so the list stays empty.
        if (args != null) {
            ViewUtils.setHtmlText(binding.summaryTitle, getGuidanceTitle());
            // fetchGuidance also stores the id in the view model, and isFavourite, addFavourite
            // and removeFavourite use that stored id. The observer is tied to the view lifecycle,
            // so it stops when the view is destroyed.
            getViewModel().fetchGuidance(args.getString("args_guidance_id"))
                    .observe(getViewLifecycleOwner(), (p) -> {
                        populateItems(adapter, (GuidanceTable) p);
                    });
        }
    }

    /**
     * The LiveData from fetchGuidance is untyped, so the value is cast to GuidanceTable before its
     * content list goes to the adapter.
     */
    private static void populateItems(GuidanceContentAdapter adapter, GuidanceTable table){
        adapter.setItems(table.getContent());
    }

    private String getGuidanceTitle() {
        Bundle args = getArguments();
        // Falls back to an empty string when there are no arguments or no title key.
        return args == null ? "" : args.getString("args_guidance_title", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeView host = getActivityCallback();
        if (host != null) {
            // Hides the favourite button that updateActionBar showed and undoes the list-pane
            // hiding done in refreshFavouriteState.
            host.setFavouriteButton(false, false);
            if (host.isTwoPane()) {
                host.showListPane();
            }
        }
    }

    @Override
    public void onContentSelected(String id, String title, int type) {
        HomeView host = getActivityCallback();
        if (host != null) {
            host.showInPane(id, title, type, R.id.web_container);
            ViewUtils.setHtmlText(binding.summaryValue, title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onCreateView has stored the id, so the favourite button
        // matches the saved state on returning to this screen.
        updateActionBar();
    }

    @Override
    public void onFinished() {
        GuidanceViewModel gm = getViewModel();
        HomeView host = getActivityCallback();
        if (host != null) {
            if (gm.isFavourite()) {
                gm.removeFavourite();
                host.setFavouriteButton(true, false);
            } else {
                gm.addFavourite();
                host.setFavouriteButton(true, true);
            }
        }

    }

}
