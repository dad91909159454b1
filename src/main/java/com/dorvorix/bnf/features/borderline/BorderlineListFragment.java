/*
 * Lists borderline entries in two modes chosen by the arguments. With a parcelable list in the
 * arguments, made by newInstance, it shows that sub-list under the given title. Without one, it
 * observes the repository's full list, moves the first element to the end and renames it as the
 * introduction before handing the list to BorderlineAdapter. onResume sets the toolbar for the
 * same mode, and onStop hides the edition switch and logo that the top-level mode may have shown.
 */
package com.dorvorix.bnf.features.borderline;

import app.databinding.RecyclerOnlyBindingBase;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;

import java.util.ArrayList;
import java.util.List;

public class BorderlineListFragment extends LinkHandlerFragment<BorderlineListViewModel, HomeView> {
    private RecyclerOnlyBindingBase binding;

    private BorderlineAdapter adapter;

    /**
     * Example: [A, B, C] becomes [B, C, A], with A titled as the introduction that
     * BorderlineAdapter later matches by title. The list from LiveData is changed in place on
     * every emission, and an empty list is never passed to the adapter.
     */
    private void reorderList(List<BorderLineTable> borderlines) {
        if (!borderlines.isEmpty()) {

            BorderLineTable generalAdviceBorderlineTable = borderlines.get(0);

            borderlines.remove(0);
            borderlines.add(generalAdviceBorderlineTable);

            borderlines.get(borderlines.size() - 1).setTitle(getString(R.string.borderline_introduction));

            adapter.setItems(borderlines);

        }
    }

    public static BorderlineListFragment newInstance(String borderTitle, List<BorderLineTable> borderlines) {
        Bundle args = new Bundle();
        BorderlineListFragment fragment = new BorderlineListFragment();

        args.putString("args_title_header", borderTitle);
        // The given List must be an ArrayList at runtime, or this cast throws ClassCastException.
        args.putParcelableArrayList("args_border_line_data", (ArrayList<? extends Parcelable>) borderlines);

        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        adapter = new BorderlineAdapter(getContext(), getActivityCallback());
        binding.recyclerView.setAdapter(adapter);

        Bundle arguments = getArguments();
        // With no arguments bundle neither path runs and the list stays empty.
        if (arguments != null) {
            ArrayList<BorderLineTable> borderlines = arguments.getParcelableArrayList("args_border_line_data");
            if (borderlines != null) {
                borderlines = arguments.getParcelableArrayList("args_border_line_data");
                adapter.setItems(borderlines);
            } else {
                // Observe borderlines from the repository
                LiveData<List<BorderLineTable>> storedBorderlines = getViewModel().getBorderlines();
                // Observing with the view lifecycle owner drops the observer when the view is
                // destroyed, so a rebuilt view registers its own.
                storedBorderlines.observe(getViewLifecycleOwner(), this::reorderList);

            }
        }
    }

    private void updateToolbar() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Two-pane and single-pane use different toolbar call orders. In each, a missing
                // list means top-level mode and a fixed title.
                if (callback.isTwoPane()) {
                    ArrayList<BorderLineTable> borderlines = arguments.getParcelableArrayList("args_border_line_data");
                    if (borderlines != null) {
                        callback.showToolbarTitle(arguments.getString("args_title_header"));

                        callback.hideHeaderEditionSwitch();
                        callback.hideSearchBar();

                    } else {
                        // Top-level mode shows the logo, a fixed title, the edition switch and the
                        // search bar; onStop hides the switch and the logo again.
                        callback.setLogoVisible(true);
                        callback.showToolbarTitle(getString(R.string.borderline_substances));
                        callback.showToolbarEditionSwitch();
                        callback.showSearchBar();
                    }
                } else {
                    ArrayList<BorderLineTable> borderlines = arguments.getParcelableArrayList("args_border_line_data");
                    if (borderlines != null) {
                        callback.showToolbarTitle(arguments.getString("args_title_header"));

                        // Single pane hides the toolbar edition switch, while two-pane sub-lists
                        // hide the header switch instead.
                        callback.hideToolbarEditionSwitch();
                        callback.hideSearchBar();

                    } else {
                        callback.showToolbarTitle(getString(R.string.borderline_substances));
                        callback.setLogoVisible(true);
                        callback.showSearchBar();
                        callback.showToolbarEditionSwitch();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_border_line, container, false);
        getAppComponent().inject(this);

        initViewModel(BorderlineListViewModel.class);
        initCallback(HomeView.class);

        // setupRecyclerView reads the view model and the activity callback, so it has to run after
        // the two init calls above.
        setupRecyclerView();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
    }

    @Override
    public void onStop() {
        super.onStop();
        HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.hideToolbarEditionSwitch();
            callback.setLogoVisible(false);
        }
    }
}
