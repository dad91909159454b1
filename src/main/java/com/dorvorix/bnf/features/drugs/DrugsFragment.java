/*
 * Builds the top-level drugs screen: a vertical list of the letters A to Z, made by LetterAdapter,
 * whose clicks go directly to the hosting Context. Creation injects dependencies and sets up the
 * view model and activity callback before the list is built. The header title, search bar, edition
 * switch and logo are set through the activity callback each time the fragment starts.
 */
package com.dorvorix.bnf.features.drugs;

import app.databinding.RecyclerListBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Inject;

public class DrugsFragment extends LinkHandlerFragment<DrugsViewModel, HomeView> {

    @Inject
    AppPreferences utilities;

    private RecyclerListBinding binding;

    public static DrugsFragment newInstance() {
        return new DrugsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drugs, container, false);
        getAppComponent().inject(this);
        initViewModel(DrugsViewModel.class);
        initCallback(HomeView.class);
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // Shows the logo each time the screen starts; onStop hides it, so the logo is shown only
        // while visible.
        updateToolbar();
        super.onStart();
    }

    @Override
    public void onStop() {
        // The logo is hidden only when getActivityCallback returns a callback to do it.
        super.onStop();
        HomeView callback = getActivityCallback();
        if (callback != null)
            callback.setLogoVisible(false);
    }

    private void setupRecyclerView() {
        Context context = getContext();
        // Without a Context nothing is attached, and the list stays empty.
        if (context != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context,
                    RecyclerView.VERTICAL, false));
            // LetterAdapter casts this Context to LetterSelectListener, so the hosting activity
            // must implement that interface.
            binding.recyclerView.setAdapter(new LetterAdapter(context));
        }
    }

    private void updateToolbar() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.showHeaderTitle(getString(R.string.drugs));
            callback.showSearchBar();
            callback.showHeaderEditionSwitch();
            callback.setLogoVisible(true);
        }
    }
}
