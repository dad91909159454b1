/*
 * Shows the drugs a user has picked for an interaction check and a banner with the number of
 * interactions found. The picked drugs live in InteractionsViewModel, so onCreateView copies them
 * into a fresh InteractionsAdapter each time the view is built, adding a drug passed in the
 * arguments first. onCreateView then observes the introduction, wires clicks and the toolbar, and
 * starts a background interaction load whose count comes back through LiveData into
 * updateMessageText. A row removed in the adapter calls onItemRemoved, which asks the view model
 * to remove and reload; the count then chooses between the banner and the empty state.
 */
package com.dorvorix.bnf.features.interactions;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardListBaseBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.ViewUtils;

public class InteractionsFragment extends LinkHandlerFragment<InteractionsViewModel, HomeView> implements InteractionsAdapter.OnItemRemovedListener {

    private CardListBaseBinding binding;
    private InteractionsAdapter adapter;

    public static InteractionsFragment newInstance() {
        return new InteractionsFragment();
    }

    /**
     * The drug travels as JSON under "args_drug"; setupRecycler parses it back with Gson and
     * clears the arguments.
     */
    public static InteractionsFragment newInstanceWithDrug(DrugNameModel drug) {
        InteractionsFragment result = new InteractionsFragment();
        Bundle args = new Bundle();
        args.putString("args_drug", new Gson().toJson(drug));
        result.setArguments(args);
        return result;
    }

    /**
     * Does nothing before setupRecycler has created the adapter. Turning messages off stops
     * setupRecycler from showing the stored count before the new load finishes, and INVISIBLE
     * keeps the banner's space in the layout while it waits.
     */
    private void showDrug(DrugNameModel drug) {
        if (adapter != null) {
            getViewModel().setMessagesEnabled(false);
            getViewModel().addDrug(drug);
            binding.dateView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clears the adapter, the view model's drugs and its stored result, then shows the empty
     * state.
     */
    private void clearAllDrugs() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.logAnalyticsEvent("Interactions_AllDrugsCleared");
        }
        adapter.clearItems();
        getViewModel().clearDrugs();
        showEmpty();
    }

    /**
     * drugCount picks the wording and count the number, e.g. two drugs with count 3 use the plural
     * string with an arrow and primary background, while count 0 with one or more drugs uses the
     * green "no important interactions" text without an arrow. drugCount 0 hides the banner and
     * returns before it is made visible.
     */
    private void updateMessageText(int count, int drugCount) {
        if (drugCount > 1) {
            if (count == 0) {
                showMessage(getString(R.string.interaction_message_no_important_interactions), false, ViewUtils.getColorCompat(getContext(), R.color.color_green_interaction_level_a), -1);
                // The bold span starts at the first "no" in the same string resource that was just
                // shown.
                int startIndex = getString(R.string.interaction_message_no_important_interactions).indexOf("no");
                ViewUtils.setBoldSpan(binding.dateView, startIndex, startIndex + 14);
            } else {
                showMessage(getResources().getQuantityString(R.plurals.interaction_message_interactions, count, count), true, ViewUtils.getColorCompat(getContext(), R.color.colorPrimary), ViewUtils.getColorCompat(getContext(), R.color.colorWhite));
                ViewUtils.setBoldSpan(binding.dateView, 0, String.valueOf(count).length() + 13);
            }
        } else if (drugCount == 1) {
            if (count == 0) {
                showMessage(getString(R.string.interaction_message_no_important_interactions), false, ViewUtils.getColorCompat(getContext(), R.color.color_green_interaction_level_a), -1);
                int startIndex = getString(R.string.interaction_message_no_important_interactions).indexOf("no");
                ViewUtils.setBoldSpan(binding.dateView, startIndex, startIndex + 14);
            } else {
                showMessage(getString(R.string.interaction_message_interaction_single), true, ViewUtils.getColorCompat(getContext(), R.color.colorPrimary), ViewUtils.getColorCompat(getContext(), R.color.colorWhite));
                ViewUtils.setBoldSpan(binding.dateView, 0, 16);
            }
        } else if (drugCount == 0) {
            binding.dateView.setVisibility(View.GONE);
            return;
        }
        binding.dateView.setVisibility(View.VISIBLE);
    }

    /**
     * List state: hides the empty-state texts and shows cardView, which setupClickListeners makes
     * the clear-all control.
     */
    private void showProgress() {
        binding.subtitleView.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
        binding.cardView.setVisibility(View.VISIBLE);
    }

    /**
     * Stored in the view model so onDetailClick can later build the page from it.
     */
    private void showIntroduction(InteractionIntroduction content) {
        getViewModel().setIntroduction(content);
    }

    private void onMessageCountChanged(Integer messageCount) {
        updateMessageText(messageCount, getViewModel().getDrugs().size());
    }

    /**
     * Used after a removal: when the last drug has gone, the empty state replaces the banner.
     */
    private void onMessageCountReceived(Integer messageCount) {
        if (getViewModel().getDrugs().isEmpty()) {
            showEmpty();
        } else {
            updateMessageText(messageCount, getViewModel().getDrugs().size());
        }
    }

    private void onClearClick(View v) {
        confirmClear();
    }

    private void onDetailClick(View v) {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.logAnalyticsEvent("Interactions_detail");
            callback.openWebContent(getViewModel().buildIntroductionHtml(), getViewModel().getIntroductionTitle(), 3, "");
        }
    }

    /**
     * Opens the results only when the last load found at least one interaction, handing over the
     * view model's current list and drugs.
     */
    private void onMessagesClick(View v) {
        int count = getViewModel().getMessageCount();
        if (count != 0) {
            HomeView callback = getActivityCallback();
            if (callback != null) {
                callback.logAnalyticsEvent("Interactions_MessagesViewed");
                callback.openInteractionResults(1, getViewModel().getInteractionList(), getViewModel().getDrugs());
            }
        }
    }

    /**
     * Any touch on the list unchecks all rows; returning false leaves the touch to the
     * RecyclerView, so scrolling and row clicks still work.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        adapter.clearChecked();
        return false;
    }

    private void onClearConfirmed(DialogInterface dialog, int id) {
        clearAllDrugs();
    }

    private static void onClearCancelled(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * The event is logged before the dialog opens, so it is recorded even when the user then
     * cancels. Without a Context no dialog is shown and nothing is cleared.
     */
    private void confirmClear() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.logAnalyticsEvent("Interactions_DrugCleared");
        }
        final Context context = getContext();
        if (context != null) {
            new AlertDialog.Builder(context)
                    .setTitle(getString(R.string.title_confirm_clear))
                    .setMessage(getString(R.string.message_confirm_clear))
                    .setPositiveButton(android.R.string.yes, this::onClearConfirmed)
                    .setNegativeButton(android.R.string.no, InteractionsFragment::onClearCancelled)
                    .show();
        }
    }

    private void showEmpty() {
        binding.subtitleView.setVisibility(View.VISIBLE);
        binding.titleView.setVisibility(View.VISIBLE);
        binding.cardView.setVisibility(View.GONE);
        binding.dateView.setVisibility(View.GONE);
    }

    /**
     * With messagesEnabled an arrow drawable is set at the end of the banner, matching
     * onMessagesClick, which only acts when the count is not zero.
     */
    private void showMessage(String message, boolean messagesEnabled, int backgroundColor, int textColor) {
        ViewUtils.setHtmlText(binding.dateView, message);
        binding.dateView.setTextColor(textColor);
        binding.dateView.setBackgroundColor(backgroundColor);
        if (messagesEnabled) {
            binding.dateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow, 0);
        } else {
            binding.dateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Each call starts a new background load; observing with the view's lifecycle owner stops
     * updates once this view is destroyed.
     */
    private void observeMessageCount() {
        getViewModel().loadInteractionsAsync()
                .observe(getViewLifecycleOwner(), count -> onMessageCountChanged((Integer) count));
    }

    private void observeIntroduction() {
        getViewModel().loadIntroduction()
                .observe(getViewLifecycleOwner(), introduction -> showIntroduction((InteractionIntroduction) introduction));
    }

    private void setupClickListeners() {
        binding.cardView.setOnClickListener(this::onClearClick);
        binding.titleView.setOnClickListener(this::onDetailClick);
        binding.dateView.setOnClickListener(this::onMessagesClick);
    }

    private void setupToolbar() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.showHeaderTitle(getString(R.string.text_interaction_search_title));
            callback.showSearchBar();
            callback.setTabsVisible(false);
            callback.showHeaderEditionSwitch();
        }
    }

    /**
     * Must run before observeMessageCount so that a passed drug is already in the view model's
     * list when the load reads it.
     */
    private void setupRecycler() {
        adapter = new InteractionsAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        Bundle args = getArguments();
        if (args != null) {
            // Clearing the arguments afterwards keeps a rebuilt view from adding the same drug
            // again.
            DrugNameModel extra = new Gson().fromJson(args.getString("args_drug", ""), DrugNameModel.class);
            showDrug(extra);
            // The passed drug is consumed once
            setArguments(null);
        } else {
            // Opened without a drug, the stored count is current, so the banner may be shown from
            // it straight away.
            getViewModel().setMessagesEnabled(true);
        }

        // A non-empty list fills the adapter, which also sets every checked flag to false.
        if (!getViewModel().getDrugs().isEmpty()) {
            if (getViewModel().isMessagesEnabled()) {
                updateMessageText(getViewModel().getMessageCount(), getViewModel().getDrugs().size());
            }
            adapter.setItems(getViewModel().getDrugs());
            showProgress();
        } else {
            showEmpty();
        }
        binding.recyclerView.setOnTouchListener(this::onListTouch);
    }

    /**
     * Injection, callback and view model are set up here so onCreateView can use getViewModel and
     * getActivityCallback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        initCallback(HomeView.class);
        initViewModel(InteractionsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interactions, container, false);
        setupRecycler();
        observeIntroduction();
        ViewUtils.underlineText(binding.titleView);
        setupClickListeners();
        setupToolbar();
        observeMessageCount();
        return binding.getRoot();
    }

    @Override
    public void onItemRemoved(int position) {
        getViewModel().removeDrugAsync(position)
                .observe(getViewLifecycleOwner(), count -> onMessageCountReceived((Integer) count));
    }
}
