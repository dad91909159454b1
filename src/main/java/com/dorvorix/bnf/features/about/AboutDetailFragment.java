/*
 * Shows the content entries of one about record, chosen by an id stored in the fragment arguments.
 * newInstance puts the id and title in a Bundle. onCreateView inflates the layout, injects
 * dependencies, sets up the view model and the HomeView callback, then builds a ContentAdapter and
 * observes the record by id, so each emission replaces the adapter's list. In two-pane layouts the
 * list pane is hidden while this view exists and shown again in onDestroyView. A tapped entry in
 * two-pane mode comes back through onContentSelected, which shows it in the web container and
 * mirrors its title.
 */
package com.dorvorix.bnf.features.about;

import app.databinding.FragmentSummaryDetailBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.ViewUtils;

public class AboutDetailFragment extends LinkHandlerFragment<AboutViewModel, HomeView> implements ContentAdapter.ContentClickListener {

    private FragmentSummaryDetailBinding binding;

    /**
     * Acts only in two-pane mode; onDestroyView undoes the hiding.
     */
    private void syncIfLoggedIn() {
        var home = getActivityCallback();
        if (home != null)
            if (home.isTwoPane())
                home.hideListPane();
    }

    /**
     * Returns an empty string when there are no arguments or no title was stored, so callers never
     * get null.
     */
    private String getArgTitle() {
        String title = "";
        Bundle b = getArguments();
        if (b == null) {
            return "";
        } else {
            title = b.getString(ARGS_ABOUT_TITLE, "");
        }
        return title;
    }

    private static void applyRecords(ContentAdapter adapter,
                                     AboutRecordTable records) {
        adapter.setContents(records.getContent());
    }

    /**
     * Keys shared by newInstance, which writes them, and getArgTitle and loadContents, which read
     * them.
     */
    private static final String ARGS_ABOUT_ID = "args_about_id";
    private static final String ARGS_ABOUT_TITLE = "args_about_title";

    /**
     * Build through this factory so the arguments exist; without them loadContents attaches an
     * empty adapter and stops.
     */
    public static AboutDetailFragment newInstance(String id, String title) {
        var fragment = new AboutDetailFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_ABOUT_ID, id);
        args.putString(ARGS_ABOUT_TITLE, title);
        fragment.setArguments(args);

        return fragment;
    }

    private void loadContents() {
        var adapter = new ContentAdapter(getActivityCallback(),
                this,
                getArgTitle());
        // The adapter is attached before the argument check, so the list has an adapter even when
        // nothing is loaded.
        binding.recyclerView.setAdapter(adapter);

        Bundle args = getArguments();
        if (args == null)
            return;

        // Sets the title as HTML text from the same argument the adapter received.
        ViewUtils.setHtmlText(binding.summaryTitle, getArgTitle());

        var id = args.getString(ARGS_ABOUT_ID);
        // Observing with the view lifecycle owner stops updates once this view is destroyed, so a
        // recreated view doesn't get records twice.
        getViewModel().getAboutById(id).observe(getViewLifecycleOwner(),
                records -> applyRecords(adapter, (AboutRecordTable) records));
    }

    private void resetTitle() {
        var home = getActivityCallback();
        if (home == null)
            return;

        home.showToolbarTitle("");
        home.hideSearchBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (FragmentSummaryDetailBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_summary_content, container, false);
        // Injection and view model setup must come before loadContents, which calls getViewModel
        // and getActivityCallback.
        getAppComponent().injectAboutDetail(this);
        initViewModel(AboutViewModel.class);
        initCallback(HomeView.class);

        loadContents();
        resetTitle();
        syncIfLoggedIn();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        var home = getActivityCallback();
        if (home == null)
            return;
        if (home.isTwoPane())
            home.showListPane();
    }

    @Override
    public void onContentSelected(String id, String title, int index) {
        var home = getActivityCallback();
        if (home != null) {
            home.showInPane(id, title, index, R.id.web_container);
            ViewUtils.setHtmlText(binding.summaryValue, title);
        }
    }
}
