/*
 * Shows every drug filed under one letter, which arrives through the arguments bundle.
 * onCreateView inflates the layout, injects dependencies and sets up the view model and activity
 * callback. It then builds an empty adapter and subscribes it to the view model's LiveData, so the
 * list refills whenever the repository emits. The toolbar title, made of the letter and the
 * current theme name, is set again on every resume.
 */
package com.dorvorix.bnf.features.drugletterlist;

import app.databinding.RecyclerBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DrugLetterListFragment extends LinkHandlerFragment<DrugLetterViewModel, HomeView> {

    @Inject
    AppPreferences utilities;
    private RecyclerBinding binding;
    private DrugLetterListAdapter adapter;

    public static DrugLetterListFragment newInstance(String drugLetter) {
        DrugLetterListFragment fragment = new DrugLetterListFragment();

        Bundle args = new Bundle();
        // This key must match the one read back in getDrugLetter.
        args.putString("args_drug_letter", drugLetter);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drug_list, container, false);
        // Injection has to run before onResume, because updateToolbar reads the injected utilities
        // field.
        getAppComponent().inject(this);
        initViewModel(DrugLetterViewModel.class);
        initCallback(HomeView.class);
        setupAdapter();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
    }

    private String getDrugLetter() {
        // Falls back to an empty string when there are no arguments or no letter, so the query and
        // the title still get a non-null value.
        return getArguments() != null ? getArguments().getString("args_drug_letter", "") : "";
    }

    private void setupAdapter() {
        Context context = getContext();

        if (context != null) {
            // The adapter starts with an empty list and is filled by updateList once the LiveData
            // delivers.
            adapter = new DrugLetterListAdapter(context, new ArrayList<>());
            binding.recyclerView.setAdapter(adapter);
        }

        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view gets its own subscription instead of a stacked one.
        getViewModel().loadDrugs(getDrugLetter())
                .observe(getViewLifecycleOwner(), this::updateList);
    }

    private void updateList(List<DrugNameModel> drugs) {
        adapter.replaceItems(drugs);
    }

    private void updateToolbar() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            // For letter "B" and a theme name "Dark", the title reads "B (Dark)".
            callback.showToolbarTitle(String.format("%s (%s)", getDrugLetter(),
                    utilities.getThemeName()));
            callback.hideSearchBar();
            callback.hideAddToInteractionsButton();
            callback.setFavouriteButton(false, false);
        }
    }
}
