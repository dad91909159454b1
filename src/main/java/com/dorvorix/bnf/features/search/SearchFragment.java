/*
 * Drives a search screen that is usually shown inside a HomeView host. It reads a search type and
 * a favourites flag from its arguments, sends each query change to SearchViewModel, and shows the
 * LiveData results in a SearchResultsAdapter or in an empty-state text. Result clicks come back
 * through the adapter listener and become HomeView navigation calls, each guarded by a null check
 * on the host callback. Link results are parked in the view model and opened only once the soft
 * keyboard has finished hiding, which the window-insets listeners report through imeVisible.
 * searchType, read in setupAdapter, selects the query path, the malaria preload, the link target
 * and the analytics event names.
 */
package com.dorvorix.bnf.features.search;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.SearchListBaseBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.repository.bnfDataModel.BorderLineSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.GlobalSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.MedicalDeviceSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.Regimens;
import com.dorvorix.bnf.repository.bnfDataModel.SearchResult;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;
import com.dorvorix.bnf.repository.bnfDataModel.WoundCareSearchModel;
import com.dorvorix.bnf.utilities.AnalyticsLogger;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as both the SearchView query listener and the adapter's click listener, so the same
 * instance is handed to the adapter in setupAdapter and to the SearchView in setupListeners.
 */
public class SearchFragment extends LinkHandlerFragment<SearchViewModel, HomeView> implements SearchView.OnQueryTextListener, SearchResultsAdapter.OnResultClickListener {


    /**
     * Target of every AnalyticsLogger event below; it is filled by the app component in onCreate.
     */
    @Inject
    FirebaseAnalytics analytics;

    /**
     * Supplies the theme name passed to the adapter when it is built.
     */
    @Inject
    AppPreferences dataHelper;

    private SearchListBaseBinding binding;

    private SearchResultsAdapter adapter;

    /**
     * Set from the "extra_search" argument, or -1 when a bundle lacks that key, and stays 0 when
     * there are no arguments. The analytics switches pair 0 to 5 with drug, interactions,
     * borderline, wound care, medical device and summaries events; 1 also routes links to
     * interactions and 7 takes the malaria path.
     */
    private int searchType = 0;

    /**
     * Lets only the first onQueryTextChange log an initiated event; every later change logs a
     * cancel event instead.
     */
    private Boolean isFirstQuery = true;

    /**
     * Latest keyboard visibility from the insets listeners; onLinkClick and deliverPendingResult
     * read it to decide when a stored result may be opened.
     */
    private boolean imeVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the view is built, since setupAdapter reads dataHelper and
        // the query handlers log through analytics.
        getAppComponent().inject(this);
        initViewModel(SearchViewModel.class);
        // SearchActivity hosts it alone, with no HomeView: the callback then stays null and the
        // result handlers, which check for it, open nothing.
        if (getContext() instanceof HomeView) initCallback(HomeView.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The activity_search layout is inflated into SearchListBaseBinding; its recyclerView,
        // searchView, firstText and secondText are used throughout.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_search, container, false);
        binding.setLifecycleOwner(this);
        // Order matters: setupAdapter sets searchType from the arguments, and observeData and
        // every later handler branch on it.
        setupAdapter();
        observeData();
        setupListeners();
        // Expands the SearchView so the text field shows at once rather than only as an icon.
        binding.searchView.setIconified(false);
        View root = binding.getRoot();
        setupInsetsListener(root);
        return root;
    }

    /**
     * Packs the search type and favourites flag under the keys setupAdapter reads back.
     */
    public static SearchFragment newInstance(int searchType, boolean isFavourites) {

        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_search", searchType);
        bundle.putBoolean("extra_is_favourites", isFavourites);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the host changes made in setupListeners: refreshing and the secondary toolbar
        // come back, and in two-pane mode the list pane is shown again.
        HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.setRefreshing(true);
            callback.setSecondaryToolbarVisible(true);
            if (callback.isTwoPane())
                callback.showListPane();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen brings the keyboard up again with the
        // expanded search field.
        ViewUtils.showKeyboard(getContext());
    }

    private void setupListeners() {
        // Stops the host's refreshing and hides its own search bar and secondary toolbar while
        // this screen is shown.
        HomeView callback = getActivityCallback();
        if (callback != null) {
            callback.setRefreshing(false);
            callback.hideSearchBar();
            callback.setSecondaryToolbarVisible(false);
        }

        binding.searchView.setOnQueryTextListener(this);
        // firstText acts as the finish button; see onSearchButtonClick.
        binding.firstText.setOnClickListener(this::onSearchButtonClick);
    }

    /**
     * Any touch on the list drops focus from the search field; returning false leaves the event
     * unconsumed, so the RecyclerView still scrolls.
     */
    private boolean onListTouch(View view, MotionEvent motionEvent) {
        binding.searchView.clearFocus();
        return false;
    }

    private void setupAdapter() {
        Bundle arguments = getArguments();
        // Without arguments no adapter is created and searchType stays 0, so later adapter calls
        // rely on the fragment having been built through newInstance.
        if (arguments != null) {
            searchType = arguments.getInt("extra_search", -1);
            getViewModel().setSearchFlag(arguments.getBoolean("extra_is_favourites", false));
            binding.recyclerView.setOnTouchListener(this::onListTouch);
            adapter = new SearchResultsAdapter(this, searchType, dataHelper.getThemeName());
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Runs in onCreateView, once setupAdapter has read the arguments.
     */
    private void observeData() {
        // Type 7 loads the full malaria list up front, before any query is typed.
        if (searchType == 7)
            getViewModel().startMalariaLoad().observe(this, this::showResults);

        // For the other types, when the view model reports medicinal forms, a check is watched
        // whose result may rerun the current query.
        if (getViewModel().hasMedicinalForms() && searchType != 7) {
            Timber.d("Yes list is empty");
            getViewModel().startMedicinalFormsCheck().observe(this, this::onDrugListAvailable);
        }

    }

    private void onDrugListAvailable(Boolean aBoolean) {
        // Replays the stored query through onQueryTextChange once the check reports true and the
        // view model has no drug list yet; the replay also counts as a query change for analytics.
        if (aBoolean && !getViewModel().hasDrugList) {
            Timber.d(getViewModel().getQuery());
            onQueryTextChange(getViewModel().getQuery());
        } else Timber.d("drug list not present");

    }

    private void onDrugListLoaded(List<GlobalSearchModel> searchResults) {
        // Drops results that arrive after the query was emptied, so an earlier search cannot
        // refill the list that the empty-query branch just cleared.
        if ((!getViewModel().getQuery().isEmpty()))
            showResults(searchResults);
    }

    private void setupInsetsListener(View root) {
        // API 30 and up take the keyboard state at the end of each IME animation; older versions
        // take it from every insets dispatch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                @SuppressLint("WrongConstant")
                @RequiresApi(api = Build.VERSION_CODES.R)
                @Override
                public void onEnd(WindowInsetsAnimation animation) {
                    // Only animations that include the IME change the flag, and the state is read
                    // from the root's insets after the animation ends, so a pending result waits
                    // until the keyboard is fully hidden.
                    if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(root);
                        imeVisible = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
                        deliverPendingResult();
                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.R)
                @Override
                public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
                    // Insets pass through unchanged; only the end of the animation is used.
                    return insets;
                }
            });
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(root, this::onApplyWindowInsets);
            // Asks for a first dispatch so imeVisible reflects the keyboard soon after attachment
            // rather than only after the next change.
            ViewCompat.requestApplyInsets(root);
        }
    }

    private WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
        deliverPendingResult();
        // Returned unconsumed so child views still receive the insets.
        return insets;
    }

    /**
     * Each click handler below does nothing without a HomeView host, and most hide the keyboard
     * before navigating.
     */
    @Override
    public void onSummaryTitleClick(SummaryTitleModel title) {
        HomeView home = getActivityCallback();
        if (home != null) {
            ViewUtils.hideKeyboard(getActivity());
            home.openSummaryDetail(title.getId(), title.getTitle());
        }
    }

    @Override
    public void onBorderLineClick(BorderLineSearchModel borderLineSearchModel) {
        HomeView home = getActivityCallback();
        if (home != null) {
            ViewUtils.hideKeyboard(getActivity());
            // A parent entry opens its child list. A leaf is serialized to JSON, with children
            // null, and passed to openBorderlineDetail.
            if (borderLineSearchModel.getChildren() != null)
                home.openBorderlineList(borderLineSearchModel.getTitle(), borderLineSearchModel.getChildren());
            else {
                BorderLineTable entity = new BorderLineTable();
                entity.setId(borderLineSearchModel.getId());
                entity.setTitle(borderLineSearchModel.getTitle());
                entity.setContent(borderLineSearchModel.getContent());
                entity.setChildren(borderLineSearchModel.getChildren());
                Gson gson = new Gson();
                String json = gson.toJson(entity);
                home.openBorderlineDetail(json, borderLineSearchModel.getTitle());

            }
        }
    }

    @Override
    public void onMedicalDeviceClick(MedicalDeviceSearchModel medicalDeviceSearchModel) {
        HomeView home = getActivityCallback();
        if (home != null) {
            ViewUtils.hideKeyboard(getActivity());
            home.openMedicalDevice(medicalDeviceSearchModel.getId(), medicalDeviceSearchModel.getTitle());
        }
    }

    @Override
    public void onItemClick(String id, String title, int resultCode) {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            // Result codes 2, 3, 5 and 6 open the web content at level 3; any other code uses
            // level 0. The id is passed both as the content id and as the last argument.
            int level = 0;
            if (resultCode == 2 || resultCode == 3 || resultCode == 5 ||
                    resultCode == 6)
                level = 3;
            callback.openWebContent(title, id, level, id);
        }
    }

    @Override
    public void onMalariaClick(MalariaTable malariaTable) {

        HomeView callback = getActivityCallback();
        if (callback != null) {
            ViewUtils.hideKeyboard(getActivity());
            String guideline = malariaTable.getTitle();
            String heading = ViewUtils.wrapRecommendedHeading(guideline);
            List<Regimens> regimensList = malariaTable.getRegimensList();

            // The heading starts from the wrapped title, and each regimen then appends its content
            // and then its regimen text with no separator: regimens (c1, r1) and (c2, r2) give the
            // wrapped title followed by c1 r1 c2 r2 run together.
            for (Regimens rgModel : regimensList) {
                heading = String.format("%s%s%s", heading, rgModel.getContent(), rgModel.getRegimen());
            }
            callback.showMalariaCountry(malariaTable.getCountry(), heading);
        }
    }

    @Override
    public void onWoundCareClick(WoundCareSearchModel wcSearchModel) {

        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            ViewUtils.hideKeyboard(getActivity());
            // Same split as for borderline results: an entry with children opens a list, and a
            // leaf becomes a WoundCare entity with null children that is sent as JSON.
            if (wcSearchModel.getChildren() != null)
                homeView.openWoundCareList(wcSearchModel.getTitle(), wcSearchModel.getChildren());
            else {
                WoundCare wcEntity = new WoundCare();
                wcEntity.setId(wcSearchModel.getId());
                wcEntity.setTitle(wcSearchModel.getTitle());
                wcEntity.setContent(wcSearchModel.getContent());
                wcEntity.setChildren(wcSearchModel.getChildren());
                Gson gson = new Gson();
                String json = gson.toJson(wcEntity);
                homeView.openWoundCareDetail(json, wcSearchModel.getTitle());

            }
        }
    }

    @Override
    public void onGuidanceClick(String id, String path) {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            ViewUtils.hideKeyboard(getActivity());
            callback.openTopic(id, path);
        }
    }

    @Override
    public void onSummaryClick(String chapterTitle) {
        HomeView callback = getActivityCallback();
        if (callback != null) {
            ViewUtils.hideKeyboard(getActivity());
            callback.openSummaryTitles(chapterTitle);
        }
    }

    @Override
    public void onLinkClick(String articleId, String title) {
        // Stored first because, when the keyboard is up, the insets callback rather than this
        // method opens the result.
        getViewModel().setSearchResult(new SearchResult(articleId, title));
        // While the keyboard is open, the result is opened once it has been hidden
        if (imeVisible) {
            ViewUtils.hideKeyboard(getActivity());
        } else {
            deliverSelectedResult();
        }
    }

    private void deliverPendingResult() {
        // Needs both a hidden keyboard and a stored result, so insets events with nothing pending,
        // or while the keyboard still shows, do nothing.
        if (!imeVisible && getViewModel().hasSearchResult) {
            deliverSelectedResult();
        }
    }

    private void deliverSelectedResult() {
        HomeView callback = getActivityCallback();
        // Expects a stored result: callers either check hasSearchResult first or have just set
        // one.
        SearchResult result = getViewModel().searchResult;
        String articleId = result.getId();
        String title = result.getTitle();
        // Cleared before navigating, and even when there is no host, so a later insets event
        // cannot open the same result twice.
        getViewModel().setSearchResult(null);
        if (callback != null) {
            // Interaction searches (type 1) open the drug's interactions; every other type opens
            // the plain link.
            if (searchType == 1) {
                callback.openInteractionsWithDrug(articleId, title);
            } else {
                callback.openLink(articleId, title);
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling; results already
        // follow every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Stored before anything else, since onDrugListLoaded and the medicinal-forms replay read
        // the query back from the view model.
        getViewModel().setQuery(query);
        if (isFirstQuery) {
            isFirstQuery = false;
            logSearchInitiated(searchType);
        } else
            logSearchCancel(searchType);

        if (!query.isEmpty()) {
            // Searches the lower-cased text; results go through onDrugListLoaded, which discards
            // them if the query has been emptied meanwhile.
            getViewModel().startSearch(query.toLowerCase(), searchType).observe(this, this::onDrugListLoaded);

        } else {
            // An emptied malaria query reloads the full list instead of clearing it, matching the
            // preload in observeData.
            if (searchType == 7)
                getViewModel().startMalariaLoad().observe(this, this::showResults);
            else {
                hideEmptyState();
                adapter.clearItems();
            }

        }
        // false lets the SearchView keep its default handling of the change.
        return false;
    }

    private void showResults(List<GlobalSearchModel> result) {

        // An empty list clears the rows and shows secondText as the empty state.
        if (result.isEmpty()) {
            adapter.clearItems();
            showEmptyState();

        } else {
            hideEmptyState();
            adapter.replaceItems(result);
        }

        // Every type except malaria (7) and interactions (1) gets a footer row, even after an
        // empty result.
        if (searchType == 7 || searchType == 1) {
            Timber.d("searching in malaria or interactions");
        } else
            adapter.addFooter();
    }

    private void showEmptyState() {
        binding.secondText.setVisibility(View.VISIBLE);

    }

    private void hideEmptyState() {
        binding.secondText.setVisibility(View.GONE);
    }

    /**
     * Logs the result event for this type, drops focus from the field and asks the host to close
     * the search.
     */
    private void onSearchButtonClick(View view) {
        logSearchResult(searchType);
        binding.searchView.clearFocus();
        HomeView callback = getActivityCallback();
        if (callback != null) callback.closeSearch();
    }

    @Override
    public void onClearHistory() {
        // Runs the wider search on the SearchView's current text, lower-cased, with the same
        // search type.
        getViewModel().startAllSearch(binding.searchView.getQuery().toString().toLowerCase(), searchType).observe(this, this::handleRestResults);
    }

    private void handleRestResults(List<GlobalSearchModel> results) {
        AnalyticsLogger.logEvent(analytics, "SearchResult_SearchRest");
        // Removes the adapter's last row before any new rows are appended.
        adapter.removeLastItem();

        // Four outcomes: no results shows the empty state; a single result whose header is the
        // searching-rest-of-BNF text, with the adapter down to one row, also shows it; two or more
        // results are appended; any other single result changes nothing.
        if (ViewUtils.isListEmpty(results))
            showEmptyState();
        else if (results.size() == 1 && adapter.getItemCount() == 1 && (getString(R.string.searching_rest_of_bnf).equals(results.get(0).getHeaderTitle())))
            showEmptyState();
        else if (results.size() != 1) {
            hideEmptyState();
            adapter.addItems(results);
        }
    }

    /**
     * Types with no case, such as 7 or -1, log nothing here; the same holds for the two switches
     * below.
     */
    private void logSearchCancel(int type) {
        switch (type) {
            case 0:
                AnalyticsLogger.logEvent(analytics, "SearchCancel_DrugSearch");
                break;
            case 2:
                AnalyticsLogger.logEvent(analytics, "SearchCancel_BorderlineSubstancesSearch");
                break;
            case 3:
                AnalyticsLogger.logEvent(analytics, "SearchCancel_WoundCareSearch");
                break;
            case 5:
                AnalyticsLogger.logEvent(analytics, "SearchCancel_SummariesSearch");
                break;
            case 4:
                AnalyticsLogger.logEvent(analytics, "SearchCancel_MedicalDevicesSearch");
                break;
            case 1:
                AnalyticsLogger.logEvent(analytics, "SearchCancel_InteractionsSearch");
                break;
        }
    }

    /**
     * Logged once per fragment, from the first onQueryTextChange.
     */
    private void logSearchInitiated(int type) {
        switch (type) {
            case 0:
                AnalyticsLogger.logEvent(analytics, "SearchInitiated_DrugSearch");
                break;
            case 2:
                AnalyticsLogger.logEvent(analytics, "SearchInitiated_BorderlineSubstancesSearch");
                break;
            case 3:
                AnalyticsLogger.logEvent(analytics, "SearchInitiated_WoundCareSearch");
                break;
            case 5:
                AnalyticsLogger.logEvent(analytics, "SearchInitiated_SummariesSearch");
                break;
            case 4:
                AnalyticsLogger.logEvent(analytics, "SearchInitiated_MedicalDevicesSearch");
                break;
            case 1:
                AnalyticsLogger.logEvent(analytics, "SearchInitiated_InteractionsSearch");
                break;
        }
    }

    /**
     * Logged when firstText is clicked, before the host closes the search.
     */
    private void logSearchResult(int type) {
        switch (type) {
            case 0:
                AnalyticsLogger.logEvent(analytics, "SearchResult_DrugSearch");
                break;
            case 2:
                AnalyticsLogger.logEvent(analytics, "SearchResult_BorderlineSubstancesSearch");
                break;
            case 3:
                AnalyticsLogger.logEvent(analytics, "SearchResult_WoundCareSearch");
                break;
            case 5:
                AnalyticsLogger.logEvent(analytics, "SearchResult_SummariesSearch");
                break;
            case 4:
                AnalyticsLogger.logEvent(analytics, "SearchResult_MedicalDevicesSearch");
                break;
            case 1:
                AnalyticsLogger.logEvent(analytics, "SearchResult_InteractionsSearch");
                break;
        }
    }


}
