/*
 * Shows the list of wound care topics in a WoundCareAdapter. The topics come from a list passed in
 * the arguments or, if none was passed, from the repository's observed data. Only the "BNF" theme
 * shows this list. Other themes show a static container whose title tap asks the callback to
 * switch to BNF wound care. Data from the repository has its first topic renamed to the deep wound
 * care title, so the adapter opens it as one combined page. The toolbar is set once in
 * onCreateView, and onStop hides the secondary toolbar again.
 */
package com.dorvorix.bnf.features.woundcare;

import databinding.WoundCareListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WoundCareListFragment extends LinkHandlerFragment<WoundCareListViewModel, HomeView> {

    private WoundCareListBinding binding;

    @Inject
    AppPreferences productProvider;
    private WoundCareAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wound_care, container, false);
        getAppComponent().inject(this);
        initViewModel(WoundCareListViewModel.class);
        initCallback(HomeView.class);

        configureView();
        setupClickListeners();
        setupToolbar();
        return binding.getRoot();
    }

    private void setupClickListeners() {
        binding.titleText.setOnClickListener(this::onActionClick);
    }

    private void configureView() {
        final HomeView callback = getActivityCallback();

        // Without a callback neither view's visibility is set and no adapter is created, so
        // adapter stays null.
        if (callback != null) {
            if ("BNF".equals(productProvider.getThemeName())) {
                binding.container.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                setupAdapter();
            } else {
                binding.container.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void setupAdapter() {

        adapter = new WoundCareAdapter(getContext(), new ArrayList(), getActivityCallback());
        binding.recyclerView.setAdapter(adapter);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // newInstance always stores this key, so the observed path runs only when it was given
            // a null list. With no arguments at all, the list stays empty.
            if (bundle.getParcelableArrayList("args_wound_data") != null) {
                ArrayList<WoundCare> list
                        = bundle.getParcelableArrayList("args_wound_data");
                adapter.setItems(list);
            } else {
                // Observed with the view's lifecycle, so updates stop when the view is destroyed
                // and a new view registers again.
                getViewModel().getWoundCares()
                        .observe(getViewLifecycleOwner(), list -> showWoundCares((List<WoundCare>) list));
            }
        }
    }

    private void onActionClick(final View view) {
        final HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.switchToBnfWoundCare();
        }
    }

    private void showWoundCares(List<WoundCare> childList) {
        // An empty result keeps the previous items. Otherwise the first entry's title is
        // overwritten in place with the title that WoundCareAdapter checks before building its
        // single HTML page.
        if (!childList.isEmpty()) {

            WoundCare treatmentCare = childList.get(0);
            treatmentCare.setTitle(getString(R.string.title_wound_care_deep));

            adapter.setItems(childList);
        }
    }

    public static WoundCareListFragment newInstance(final String title, final List<WoundCare> woundCareList) {
        WoundCareListFragment fragment = new WoundCareListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("args_title_header", title);
        bundle.putParcelableArrayList("args_wound_data", (ArrayList) woundCareList);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void setupToolbar() {
        final HomeView callback = getActivityCallback();
        if (callback != null) {
            final Bundle bundle = getArguments();

            if (bundle != null) {
                callback.hideSearchBar();
                callback.hideToolbarEditionSwitch();
                callback.showToolbarTitle(bundle.getString("args_title_header"));

                // A passed list hides the header switch. Without one, the header switch and the
                // secondary toolbar are shown.
                final boolean hasWoundCares = bundle.getParcelableArrayList("args_wound_data") != null;
                if (hasWoundCares) {
                    callback.hideHeaderEditionSwitch();
                } else {
                    callback.showHeaderEditionSwitch();
                    callback.setSecondaryToolbarVisible(true);
                }

                // "BNFC" overrides the outcome above: content is always shown and the secondary
                // toolbar is always hidden.
                if ("BNFC".equals(productProvider.getThemeName())) {
                    callback.hideHeaderEditionSwitch();
                    callback.setSecondaryToolbarVisible(false);
                }
            }
        }
    }

    /**
     * Hides the secondary toolbar that setupToolbar may have shown.
     */
    @Override
    public void onStop() {
        super.onStop();

        final HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.setSecondaryToolbarVisible(false);
        }
    }
}
