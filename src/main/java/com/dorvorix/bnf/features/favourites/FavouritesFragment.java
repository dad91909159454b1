/*
 * Shows the user's saved favourites, either one category or all six, each in its own RecyclerView
 * fed by a LiveData from FavouritesViewModel. The filter comes from the arguments and is stored on
 * the view model, where list setup, the title and the swipe callback read it later. When the user
 * is logged in, the adapters are built and a left swipe to remove is wired to each list that got
 * one; otherwise a no-network message and a retry button are shown. A swipe removes the favourite
 * from storage and from its adapter, then offers undo through a Snackbar whose SwipeUndoCallback
 * may reload the lists once it is dismissed.
 */
package com.dorvorix.bnf.features.favourites;

import app.databinding.FavouritesBinding;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.borderline.BorderlineAdapter;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterListAdapter;
import com.dorvorix.bnf.features.guidance.GuidanceListAdapter;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceAdapter;
import com.dorvorix.bnf.features.summary.SummaryTitleAdapter;
import com.dorvorix.bnf.features.woundcare.WoundCareAdapter;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.SwipeCallback;

import java.util.ArrayList;

import javax.inject.Inject;

public class FavouritesFragment extends LinkHandlerFragment<FavouritesViewModel, HomeView> {

    /**
     * There is one adapter per category, and each stays null until its setup method runs; the null
     * checks in hasNoFavourites and attachSwipeHandlers depend on that.
     */
    DrugLetterListAdapter drugsAdapter;
    SummaryTitleAdapter summariesAdapter;
    MedicalDeviceAdapter devicesAdapter;
    BorderlineAdapter borderLineAdapter;
    WoundCareAdapter woundCareAdapter;
    GuidanceListAdapter guidanceAdapter;
    @Inject
    AppPreferences utilities;

    private FavouritesBinding binding;

    public static FavouritesFragment newInstance(String filter) {
        FavouritesFragment fragment = new FavouritesFragment();

        Bundle args = new Bundle();
        args.putString("args_favourite_type", filter);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * These static helpers let SwipeUndoCallback, which shares the package, reach two private
     * methods.
     */
    static boolean hasNoItems(FavouritesFragment fragment) {
        return fragment.hasNoFavourites();
    }

    static void reloadList(FavouritesFragment fragment, String type) {
        fragment.loadListOfType(type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_list, container, false);
        getAppComponent().inject(this);
        initViewModelScoped(FavouritesViewModel.class, false);
        // Giving the binding the view lifecycle owner lets layout expressions observe the view
        // model's LiveData.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        initCallback(HomeView.class);

        String filter = getArguments() != null
                ? getArguments().getString("args_favourite_type", "")
                : "";
        // The filter is stored before any list setup, because loadListOfType and updateTitle read
        // it back from the view model.
        getViewModel().setFilter(filter);

        // Swipe handlers are attached after the lists are built, because each one is attached only
        // where an adapter now exists.
        if (showNoConnectionIfNeeded()) {
            // setup the list adapters
            loadListOfType(null);
            // swipe handlers
            attachSwipeHandlers();
        }

        updateTitle();
        return binding.getRoot();
    }

    /**
     * A null or empty type falls back to the stored filter. "all" builds six lists and an
     * unrecognised value builds none. Each call makes a fresh adapter and observer for its list,
     * which is how restoreItem reloads one category.
     */
    private void loadListOfType(String type) {
        if (TextUtils.isEmpty(type))
            type = getViewModel().getFilter();

        switch (type) {
            case "drugs":
                setupDrugsList();
                break;
            case "summaries":
                setupSummariesList();
                break;
            case "devices":
                setupDevicesList();
                break;
            case "border_line":
                setupBorderLineList();
                break;
            case "wound_care":
                setupWoundCareList();
                break;
            case "guidance":
                setupGuidanceList();
                break;
            case "all":
                setupDrugsList();
                setupSummariesList();
                setupDevicesList();
                setupBorderLineList();
                setupWoundCareList();
                setupGuidanceList();
                break;
        }
    }

    /**
     * True when every category either has no adapter or an empty one. Under a single-category
     * filter the other five adapters stay null, so only that one list decides.
     */
    private boolean hasNoFavourites() {
        return (drugsAdapter == null || drugsAdapter.getItemCount() == 0)
                && (summariesAdapter == null || summariesAdapter.getItemCount() == 0)
                && (devicesAdapter == null || devicesAdapter.getItemCount() == 0)
                && (woundCareAdapter == null || woundCareAdapter.getItemCount() == 0)
                && (borderLineAdapter == null || borderLineAdapter.getItemCount() == 0)
                && (guidanceAdapter == null || guidanceAdapter.getItemCount() == 0);
    }

    private boolean showNoConnectionIfNeeded() {
        // A logged-out user is what brings up the no-network message here, and returning false
        // tells onCreateView to skip building lists and swipe handlers.
        if (!utilities.isUserLoggedIn()) {
            binding.listContainer.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.GONE);
            binding.emptyText.setText(R.string.no_network);
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(this::onRetryClicked);
            return false;
        }
        return true;
    }

    private void onRetryClicked(View view) {
        getActivityCallback().showContent();
    }

    private void setupDrugsList() {
        Context context = getContext();

        // With no Context, no drug list is built and drugsAdapter keeps whatever value it had
        // before.
        if (context != null) {
            DrugLetterListAdapter adapter = new DrugLetterListAdapter(context, new ArrayList<>());
            binding.thirdList.setAdapter(adapter);
            // replaceItems refills the adapter each time the stored drug favourites change.
            getViewModel().loadDrugs()
                    .observe(getViewLifecycleOwner(), adapter::replaceItems);
            drugsAdapter = adapter;
        }
    }

    private void setupSummariesList() {
        HomeView callback = getActivityCallback();
        // The summary, device, borderline and guidance adapters take the activity callback, so
        // those lists are skipped when it is null.
        if (callback != null) {
            SummaryTitleAdapter summaryTitleAdapter = new SummaryTitleAdapter(getContext(), callback);
            binding.fifthList.setAdapter(summaryTitleAdapter);
            getViewModel().loadSummaries()
                    .observe(getViewLifecycleOwner(), summaryTitleAdapter::replaceTitles);
            summariesAdapter = summaryTitleAdapter;
        }
    }

    private void setupDevicesList() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            MedicalDeviceAdapter adapter = new MedicalDeviceAdapter(getContext(), callback);
            binding.secondList.setAdapter(adapter);
            getViewModel().loadDevices()
                    .observe(getViewLifecycleOwner(), adapter::setDevices);
            devicesAdapter = adapter;
        }
    }

    private void setupBorderLineList() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            BorderlineAdapter adapter = new BorderlineAdapter(getContext(), callback);
            binding.firstList.setAdapter(adapter);
            getViewModel().loadBorderLines()
                    .observe(getViewLifecycleOwner(), adapter::setItems);
            borderLineAdapter = adapter;
        }
    }

    private void setupWoundCareList() {
        // Built without checking the callback, so the wound-care adapter receives whatever
        // getActivityCallback returns, null included.
        WoundCareAdapter adapter = new WoundCareAdapter(getContext(), new ArrayList<>(),
                getActivityCallback());
        binding.sixthList.setAdapter(adapter);
        getViewModel().loadWoundCare()
                .observe(getViewLifecycleOwner(), adapter::setItems);
        woundCareAdapter = adapter;
    }

    private void setupGuidanceList() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            GuidanceListAdapter adapter = new GuidanceListAdapter(getContext(), callback);
            binding.fourthList.setAdapter(adapter);
            getViewModel().loadGuidance()
                    .observe(getViewLifecycleOwner(), adapter::setItems);
            guidanceAdapter = adapter;
        }
    }

    /**
     * Each list gets a swipe handler only if its adapter was set up, which ties handlers to the
     * categories the filter selected. The type string given here is the same key that
     * getAdapterForType and removeFavourite receive.
     */
    private void attachSwipeHandlers() {
        if (drugsAdapter != null)
            attachSwipeToDelete(binding.thirdList, "drugs");
        if (summariesAdapter != null)
            attachSwipeToDelete(binding.fifthList, "summaries");
        if (devicesAdapter != null)
            attachSwipeToDelete(binding.secondList, "devices");
        if (borderLineAdapter != null)
            attachSwipeToDelete(binding.firstList, "border_line");
        if (woundCareAdapter != null)
            attachSwipeToDelete(binding.sixthList, "wound_care");
        if (guidanceAdapter != null)
            attachSwipeToDelete(binding.fourthList, "guidance");
    }

    private void attachSwipeToDelete(RecyclerView list, String type) {
        // A new ItemTouchHelper is made for each list and closes over that list and its type, so a
        // swipe knows which category it came from.
        ItemTouchHelper swipeToDeleteHelper = new ItemTouchHelper(
                new SwipeCallback(0, ItemTouchHelper.LEFT, (viewHolder, direction, position) -> {
                    onItemSwiped(type, list, viewHolder, direction, position);
                }));
        swipeToDeleteHelper.attachToRecyclerView(list);
    }

    private void onItemSwiped(String type, RecyclerView list, RecyclerView.ViewHolder viewHolder,
                              int direction, int position) {
        // The adapter is looked up by type at swipe time, so after restoreItem rebuilds a list the
        // newest adapter is the one used.
        FavouriteItems adapter = getAdapterForType(type);
        if (adapter != null) {
            // The name is read before removal, because removeItem shifts later rows into this
            // position.
            String itemName = adapter.getItemName(position);
            getViewModel().removeFavourite(itemName, type);
            adapter.removeItem(position);

            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.removed_favourites),
                    Snackbar.LENGTH_LONG);
            // Undo re-adds the favourite and rebuilds the whole category list instead of
            // reinserting the single row.
            snackbar.setAction(getString(R.string.undo), i -> {
                restoreItem(itemName, type, list, position, i);
            });
            // The callback is given the removed position so that, once the Snackbar closes without
            // undo, it can decide whether to reload.
            snackbar.addCallback(new SwipeUndoCallback(this, position));
            snackbar.show();
        }
    }

    private void restoreItem(String itemName, String type, RecyclerView list, int position,
                             View view) {
        getViewModel().addFavourite(itemName, type);
        // Rebuilding replaces this category's adapter field with a new adapter and observer.
        loadListOfType(type);
        // Scrolling back to the old position puts the restored item in view after the rebuild.
        list.scrollToPosition(position);
    }

    private FavouriteItems getAdapterForType(String type) {
        // These keys match the ones passed to attachSwipeToDelete; any other type gives null, and
        // the swipe then does nothing.
        switch (type) {
            case "guidance":
                return guidanceAdapter;

            case "wound_care":
                return woundCareAdapter;

            case "border_line":
                return borderLineAdapter;

            case "devices":
                return devicesAdapter;

            case "drugs":
                return drugsAdapter;

            case "summaries":
                return summariesAdapter;

            default:
                return null;
        }
    }

    private void updateTitle() {
        HomeView callback = getActivityCallback();

        if (callback != null) {
            // Only the guidance filter turns the tabs on, and every filter except "all" shows the
            // search bar.
            switch (getViewModel().getFilter()) {
                case "all":
                    callback.hideSearchBar();
                    break;
                case "guidance":
                    callback.setTabsVisible(true);
                    break;
                default:
                    callback.showSearchBar();
                    break;
            }

            callback.showToolbarEditionSwitch();
            // The title is the favourites string followed by the theme name in brackets, the same
            // pattern the drug letter screen uses.
            callback.showToolbarTitle(String.format("%s (%s)", getString(R.string.favourites),
                    utilities.getThemeName()));
        }
    }
}
