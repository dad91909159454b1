/*
 * Shows one borderline entry's content list and lets the user bookmark it. The entry arrives as a
 * JSON string in the arguments and is parsed with Gson in onCreateView, which also hands its id to
 * BorderlineDetailViewModel. onResume later asks that view model whether the entry is bookmarked
 * to set the toolbar's favourite button. onFinished toggles the bookmark and the button together,
 * and onDestroyView undoes the toolbar and pane changes made while the screen was shown.
 */
package com.dorvorix.bnf.features.borderline;

import app.databinding.BorderlineDetailBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeCallback;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.ViewUtils;

import adapters.DentalPractitionersAdapter;

import java.util.List;

public class BorderlineDetailFragment extends LinkHandlerFragment<BorderlineDetailViewModel, HomeView>
        implements DentalPractitionersAdapter.CautionaryLinkListener, HomeCallback {

    private BorderlineDetailBinding binding;

    /**
     * Stores the JSON entry and the toolbar title under the keys that loadBorderLine and
     * updateToolbar read back.
     */
    public static BorderlineDetailFragment newInstance(String borderline, String borderTitle) {
        Bundle args = new Bundle();
        BorderlineDetailFragment fragment = new BorderlineDetailFragment();

        args.putString("args_border_line_title", borderTitle);
        args.putString("args_border_line", borderline);

        fragment.setArguments(args);
        return fragment;
    }

    private void loadBorderLine() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String borderLineJson = bundle.getString("args_border_line");
            Gson gson = new Gson();
            BorderLineTable borderline = gson.fromJson(borderLineJson, BorderLineTable.class);
            // The view model id is set only when content exists; for an entry without content the
            // list stays empty and the id is not set here before the bookmark calls.
            if (!ViewUtils.isListEmpty(borderline.getContent())) {
                setupList(binding, borderline.getContent());
                getViewModel().setBorderlineId(borderline.getId());
            }
        }
    }

    private void setupList(BorderlineDetailBinding binding, List<Content> content) {
        // The adapter gets the activity callback and this fragment, which implements the adapter's
        // CautionaryLinkListener, so link taps reach onLinkClicked.
        var adapter = new DentalPractitionersAdapter(getActivityCallback(), this,
                "borderline_substance");
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(content);
    }

    private void updateToolbar() {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            // Falls back to an empty title when there are no arguments; with arguments but no
            // title key, getString returns null.
            String borderTitle = "";
            Bundle bundle = getArguments();
            if (bundle != null) {
                borderTitle = bundle.getString("args_border_line_title");
            }

            callback.showToolbarTitle(borderTitle);
            callback.hideSearchBar();
            callback.hideHeaderEditionSwitch();
            callback.hideToolbarEditionSwitch();

            // Runs from onResume, after onCreateView has set the id, so the bookmark state is read
            // for this entry.
            callback.setFavouriteButton(true, getViewModel().isBookmarked());
        }
    }

    private void hideNavigation() {
        HomeView callback = getActivityCallback();
        // In two-pane layouts the list pane is hidden while the detail is shown, and onDestroyView
        // shows it again.
        if (callback != null && callback.isTwoPane()) {
            callback.hideListPane();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_border_line, container, false);
        getAppComponent().inject(this);

        initViewModel(BorderlineDetailViewModel.class);
        initCallback(HomeView.class);

        loadBorderLine();

        hideNavigation();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeView callback = getActivityCallback();
        if (callback != null) {
            // Turns the favourite button off so it is not left showing once this screen's view is
            // gone.
            callback.setFavouriteButton(false, false);
            if (callback.isTwoPane()) {
                callback.showListPane();
            }
        }
    }

    /**
     * Handles a clicked link inside the content list.
     */
    @Override
    public void onLinkClicked(String text, String tag, int itemCount) {
        HomeView callback = getActivityCallback();
        // Does nothing in a single pane. Otherwise it also puts the tag into the footer as HTML.
        if (callback != null && callback.isTwoPane()) {
            callback.showInPane(text, tag, itemCount, R.id.web_container);
            ViewUtils.setHtmlText(binding.footer.textView, tag);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
    }

    @Override
    public void onFinished() {
        final BorderlineDetailViewModel viewModel = getViewModel();
        final HomeView callback = getActivityCallback();
        if (callback != null) {
            // The stored state is read first, and after the change the button shows the opposite
            // of it.
            if (viewModel.isBookmarked()) {
                viewModel.removeBookmark();
                callback.setFavouriteButton(true, false);
            } else {
                viewModel.addBookmark();
                callback.setFavouriteButton(true, true);
            }
        }
    }
}
