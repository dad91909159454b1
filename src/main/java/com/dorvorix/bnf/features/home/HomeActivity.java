/*
 * Hosts the app's main screen. A row of navigation items selects one of several tabs, each keyed
 * by a string and backed by its own Stack of fragments in HomeViewModel.tabStacks, while the view
 * model's count holds the selected index that currentTabKey turns back into a key. Fragments and
 * adapters navigate through the HomeView and listener methods, which mostly call showFragment to
 * push onto the current tab's stack and replace content_frame; the back callback pops that stack
 * and re-shows the new top. Switching between the two theme names restarts the activity with an
 * extras_switch_app extra that handleSwitchAppIntent reads to reopen a matching tab. onCreate must
 * inject before building the view model, and must read the layout tag before binding views,
 * because several methods branch on the tablet flags.
 */
package com.dorvorix.bnf.features.home;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.features.account.JobRoleFragment;
import com.dorvorix.bnf.features.account.LoadingDialogFragment;
import com.dorvorix.bnf.features.about.AboutDetailFragment;
import com.dorvorix.bnf.features.about.AboutFragment;
import com.dorvorix.bnf.features.about.AboutOverviewFragment;
import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.features.application.BaseActivity;
import com.dorvorix.bnf.features.application.BaseFragment;
import com.dorvorix.bnf.features.authentication.AuthenticationActivity;
import com.dorvorix.bnf.features.borderline.BorderlineDetailFragment;
import com.dorvorix.bnf.features.borderline.BorderlineListFragment;
import com.dorvorix.bnf.features.dentalpractioners.DentalPractitionersFragment;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsFragment;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterListAdapter;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterListFragment;
import com.dorvorix.bnf.features.drugs.DrugsFragment;
import com.dorvorix.bnf.features.drugs.LetterAdapter;
import com.dorvorix.bnf.features.favourites.FavouritesFragment;
import com.dorvorix.bnf.features.guidance.GuidanceContentFragment;
import com.dorvorix.bnf.features.guidance.GuidanceListFragment;
import com.dorvorix.bnf.features.interactions.InteractionsFragment;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceFragment;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceListFragment;
import com.dorvorix.bnf.features.more.MoreFragment;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionerDetailFragment;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionersFragment;
import com.dorvorix.bnf.features.privacy.PrivacyFragment;
import com.dorvorix.bnf.features.search.SearchFragment;
import com.dorvorix.bnf.features.summary.BodySystemsFragment;
import com.dorvorix.bnf.features.summary.SummaryDetailFragment;
import com.dorvorix.bnf.features.summary.SummaryTitlesFragment;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;
import com.dorvorix.bnf.features.woundcare.WoundCareDetailFragment;
import com.dorvorix.bnf.features.woundcare.WoundCareListFragment;
import com.dorvorix.bnf.repository.bnfDataModel.IntroPromptModel;
import com.dorvorix.bnf.utilities.AnalyticsLogger;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;
import com.dorvorix.bnf.views.NavigationItem;

import app.ui.cautionary.CautionaryFragment;
import app.databinding.MainActivityBaseBinding;
import getintouch.GetInTouchFragment;
import app.net.result.Result;
import app.viewmodel.ViewModelFactory;

import java.util.Date;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements the letter and drug adapter listeners and HomeView, so lists and fragments call back
 * here to navigate. It is also the single click listener for the header, toolbar and navigation
 * views, and onClick tells them apart by view id.
 */
public class HomeActivity extends BaseActivity implements LetterAdapter.LetterSelectListener,
        DrugLetterListAdapter.DrugSelectListener, HomeView, View.OnClickListener {

    /**
     * Filled by getAppComponent().inject in onCreate. initViewModel throws if it is still null, so
     * injection must come first.
     */
    @Inject ViewModelFactory viewModelFactory;
    /**
     * Obtained through ViewModelProvider, so it outlives a configuration change. Its tabStacks,
     * count (selected navigation index) and more section are the navigation state that the methods
     * below read and write.
     */
    private HomeViewModel viewModel;
    @Inject AppPreferences userPreferences;
    @Inject FirebaseAnalytics analytics;
    @Inject com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics;
    /**
     * Source of the intro_prompt_config JSON that showIntroPrompt parses.
     */
    @Inject com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig2;
    /**
     * Consulted in onCreate for a cached user and in navigateToLogin for a current user, before
     * logging out.
     */
    @Inject com.salesforce.androidsdk.app.SalesforceSDKManager userAccountManager;
    @Inject androidx.work.WorkManager workManager;

    private MainActivityBaseBinding binding;
    /**
     * Both flags are set in updateRegionLabels from the root view's tag. They gate the medical
     * devices navigation item and stack, the drawer, and the split-pane layout params.
     */
    private Boolean isTabletPortrait = Boolean.FALSE;
    private Boolean isTablet = Boolean.FALSE;
    private TabLayout tabLayout;
    /**
     * devicesNavItem is bound only when a tablet flag is set and stays null otherwise, which is
     * why highlightNavItem touches it only under the same condition.
     */
    private NavigationItem drugNavItem, interactionNavItem, summaryNavItem, moreNavItem, devicesNavItem;
    /**
     * Captured in updateRegionLabels only when isTabletPortrait is true. hideListPane and
     * showListPane change their weights in place.
     */
    private ConstraintLayout.LayoutParams leftLayoutParams;
    private ConstraintLayout.LayoutParams rightLayoutParams;

    /**
     * Position 0 shows the current section's own content. Position 1 opens favourites filtered to
     * that section.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // The key comes from the view model's count. It is read once, before any branch below
            // changes the count through highlightNavItem.
            String currentTab = currentTabKey();
            switch (position) {
                case 0: {
                    Fragment currentFragment = getCurrentFragment();
                    if (currentFragment instanceof FavouritesFragment) {
                        // While favourites is on top, tab 0 goes back (the back dispatcher) instead of
                        // re-showing the tab.
                        HomeActivity.this.getOnBackPressedDispatcher().onBackPressed();
                    } else {
                        // The tab is already the current one, so switchToTab clears its stack only
                        // when it is deeper than its root. For example, a drug stack of
                        // [DrugsFragment, DrugDetailsFragment] becomes a fresh DrugsFragment root.
                        // Keys other than these four do nothing here.
                        switch (currentTab) {
                            case "summary": {
                                switchToTab("summary");
                                highlightNavItem(2);
                            }
                            break;
                            case "medicalDevices": {
                                switchToTab("medicalDevices");
                                highlightNavItem(4);
                            }
                            break;
                            case "drug": {
                                switchToTab("drug");
                                highlightNavItem(0);
                            }
                            break;
                            case "more": {
                                // The section is read before switchToTab, because rebuilding the
                                // more root through createTabRoot resets the section to an empty
                                // value. Reading it first lets showMoreSubTab reopen the list the
                                // user was on.
                                String dropdownItem = viewModel.getMoreSection();
                                switchToTab("more");
                                if (!TextUtils.isEmpty(dropdownItem)) {
                                    showMoreSubTab(dropdownItem);
                                }
                            }
                            break;
                            default:
                                break;
                        }
                    }
                }
                break;
                case 1: {
                    // Maps the current tab to the favourites filter key, for example "summary" to
                    // "summaries" and "drug" to "drugs". Nothing happens while favourites is
                    // already on top.
                    if (!(getCurrentFragment() instanceof FavouritesFragment)) {
                        switch (currentTab) {
                            case "summary": {
                                openFavourites("summaries");
                            }
                            break;
                            case "medicalDevices": {
                                openFavourites("devices");
                            }
                            break;
                            case "drug": {
                                openFavourites("drugs");
                            }
                            break;
                            case "more": {
                                // In the more tab, the filter follows the remembered section.
                                // Sections with no case here, such as nurse or dental
                                // practitioners, open no favourites.
                                String dropdownItem = viewModel.getMoreSection();
                                switch (dropdownItem) {
                                    case "guidance": {
                                        openFavourites("guidance");
                                    }
                                    break;
                                    case "wound_care": {
                                        openFavourites("wound_care");
                                    }
                                    break;
                                    case "borderline_substance": {
                                        openFavourites("border_line");
                                    }
                                    break;
                                    case "medical_device": {
                                        openFavourites("devices");
                                    }
                                    break;
                                    default:
                                        break;
                                }
                            }
                            break;
                            default:
                                break;
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        // The navigation indexes passed to highlightNavItem must match currentTabKey: 0 drug, 1
        // interaction, 2 summary, 3 more, 4 medicalDevices, 5 borderlineSubstance, 6 guidance, 7
        // woundCare.
        switch (view.getId()) {
            case R.id.nav_icon_one: {
                onRefreshClicked();
            }
            break;
            case R.id.nav_icon_three: {
                showAddToInteractionsDialog();
            }
            break;
            case R.id.nav_layout: {
                onSearchClicked();
            }
            break;
            case R.id.nav_borderline: {
                // switchToTab runs before highlightNavItem because it compares the target with
                // currentTabKey, which still reflects the old count. Swapping the order would make
                // every target look already selected. For example, from drug (count 0), tapping
                // summary shows the summary tab and then sets count 2.
                switchToTab("borderlineSubstance");
                highlightNavItem(5);
            }
            break;
            case R.id.nav_item_first: {
                switchToTab("drug");
                highlightNavItem(0);
            }
            break;
            case R.id.nav_guidance: {
                switchToTab("guidance");
                highlightNavItem(6);
            }
            break;
            case R.id.nav_item_second: {
                // Interactions use showTab rather than switchToTab, so tapping it again re-shows
                // its top fragment without clearing the stack. showTab does not read the count, so
                // highlighting first is harmless here.
                highlightNavItem(1);
                showTab("interaction");
            }
            break;
            case R.id.nav_item_third: {
                switchToTab("medicalDevices");
                highlightNavItem(4);
            }
            break;
            case R.id.nav_item_fourth: {
                // On this layout the fourth item opens the side drawer. Its selections go through
                // onDrawerItemSelected instead of showing the more tab directly.
                if (isTabletPortrait) {
                    binding.drawerLayout.openDrawer(8388613);
                } else {
                    switchToTab("more");
                    highlightNavItem(3);
                }
            }
            break;
            case R.id.nav_item_fifth: {
                switchToTab("summary");
                highlightNavItem(2);
            }
            break;
            case R.id.nav_wound_care: {
                switchToTab("woundCare");
                highlightNavItem(7);
            }
            break;
            case R.id.text_view_three: {
                // The argument records which label anchors the popup. onBrandPopupClicked uses it
                // to choose between restarting on the current tab key and preserving the open
                // list.
                showBrandSwitchPopup(1);
            }
            break;
            case R.id.text_view_four: {
                showBrandSwitchPopup(2);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initViewModel, which throws when the factory is missing.
        getAppComponent().inject(this);
        initViewModel();
        // The content view must exist before lockOrientationForTag and updateRegionLabels read the
        // root view's tag.
        binding = (MainActivityBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_main);
        lockOrientationForTag(binding.getRoot());
        applyWindowFlags();
        observeSyncState();
        observeLoginState();
        // Sets the tablet flags, so it has to run before bindViews, initTabStacks and
        // bindListeners, which branch on them.
        updateRegionLabels();
        bindViews(binding);
        bindListeners();
        // Only a fresh creation honours the switch-app extra. After recreation the saved bundle is
        // non-null, even though onSaveInstanceState empties it, so the restored view model stacks
        // are kept.
        if (savedInstanceState == null) {
            handleSwitchAppIntent();
        }
        // Collection stays off until a stored setting exists and is on. With no setting yet, the
        // privacy dialog below asks for one.
        boolean isAnalyticsEnabled = false;
        if (userPreferences.hasFirebaseAnalyticsSetting()) {
            if (userPreferences.isFirebaseAnalyticsOn()) {
                isAnalyticsEnabled = true;
            }
        }
        analytics.setAnalyticsCollectionEnabled(isAnalyticsEnabled);
        crashlytics.setCrashlyticsCollectionEnabled(isAnalyticsEnabled);
        setupDrawer();
        updateNavLabel();
        // The preference says logged in but the account manager has no cached user, so the session is
        // reset through navigateToLogin.
        if (userPreferences.isUserLoggedIn() && userAccountManager.getUserAccountManager().getCachedCurrentUser() == null) {
            navigateToLogin();
        }
        // The privacy dialog takes priority. The intro prompt is considered only once a privacy
        // choice has been stored and login was skipped.
        if (!userPreferences.hasFirebaseAnalyticsSetting()) {
            showPrivacyPolicy();
        } else if (userPreferences.isLoginSkipped()) {
            showIntroPrompt();
        }
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * Re-setting the params on both panes makes the new horizontal weights take effect.
     */
    private void applyContainerParams(ConstraintLayout.LayoutParams left, ConstraintLayout.LayoutParams right) {
        binding.card.setLayoutParams(left);
        binding.fragmentContainer.setLayoutParams(right);
    }

    /**
     * Stores the index as the view model's count, which is what currentTabKey reads. Indexes 5 to
     * 7 deselect all four main items, because none of them matches. Failures while selecting are
     * logged and swallowed, so the count is still updated.
     */
    private void highlightNavItem(int position) {
        viewModel.setCount(position);
        try {
            drugNavItem.setSelected(position == 0);
            interactionNavItem.setSelected(position == 1);
            summaryNavItem.setSelected(position == 2);
            moreNavItem.setSelected(position == 3);
            if (isTablet || isTabletPortrait) {
                devicesNavItem.setSelected(position == 4);
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "Unable to select  navigation tab");
        }
    }

    /**
     * Uses the activity as the store owner, so the same HomeViewModel and its stacks come back
     * after rotation.
     */
    private void initViewModel() {
        if (viewModelFactory != null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        } else
            throw new RuntimeException("Error: Be sure to call getAppComponent().inject(Fragment.this) before initialising the view model");
    }

    private void observeLoginState() {
        // The observer is registered only when no network is available at creation. A true value
        // from getTokenStale leads to the open-settings dialog through onLoginRequired.
        if (!ViewUtils.isNetworkAvailable(this))
            viewModel.getTokenStale().observe(this, v -> onLoginRequired((Boolean) v));
    }

    private void observeSyncState() {
        // Also registered only when offline. Each value from getSessionExpired goes to
        // onRatingCheck, which applies a 24-hour limit before showing the outdated-content alert.
        if (!ViewUtils.isNetworkAvailable(this))
            viewModel.getSessionExpired().observe(this, v -> onRatingCheck((Boolean) v));
    }

    /**
     * Only these keys get a stack, and medicalDevices only on tablets. showFragment commits
     * nothing for a key without a stack.
     */
    private void initTabStacks() {
        viewModel.tabStacks.put("drug", new Stack<Fragment>());
        viewModel.tabStacks.put("interaction", new Stack<Fragment>());
        viewModel.tabStacks.put("summary", new Stack<Fragment>());
        viewModel.tabStacks.put("more", new Stack<Fragment>());
        if (isTablet || isTabletPortrait) {
            viewModel.tabStacks.put("medicalDevices", new Stack<Fragment>());
        }
    }

    /**
     * extras_switch_app values match those written by switchAppForFragment, onBrandPopupClicked
     * and switchToBnfWoundCare. Medical devices get their own tab only on tablets; elsewhere they
     * open under more. Without the extra, the drug tab is shown when no stacks exist or the count is 0.
     */
    private void handleSwitchAppIntent() {
        Intent appSwitchIntent = getIntent();
        if (appSwitchIntent != null && appSwitchIntent.hasExtra("extras_switch_app")) {
            String tab = appSwitchIntent.getStringExtra("extras_switch_app");
            switch (tab) {
                case "summary":
                    showSummaryTab();
                    break;
                case "medicalDevices":
                case "medical_device": {
                    if (isTabletLayout()) {
                        highlightNavItem(4);
                        showTab("medicalDevices");
                    } else {
                        showMoreSubTab(tab);
                    }
                }
                break;
                case "guidance":
                case "wound_care":
                case "borderline_substance":
                case "nurse_practioners":
                case "dental_practioners":
                    showMoreSubTab(tab);
                    break;
                case "more":
                    showMoreTab();
                    break;
                case "interaction":
                    showInteractionsTab();
                    break;
                default:
                    showDrugsTab();
                    break;
            }
        } else if (viewModel.tabStacks.size() == 0 || viewModel.getCount() == 0) {
            showDrugsTab();
        }
    }

    private void showTab(String tag) {
        Stack<Fragment> stack = viewModel.tabStacks.get(tag);
        // An empty or missing stack means the root is built, then pushed and animated by
        // showFragment. Otherwise the existing top is re-shown without a push or animation. For
        // example, a summary stack of [BodySystemsFragment, SummaryTitlesFragment] re-shows
        // SummaryTitlesFragment.
        boolean isEmpty = (stack == null || stack.isEmpty());
        boolean isEmpty1 = (stack == null || stack.isEmpty());
        Fragment fragment = isEmpty1 ? createTabRoot(tag) : topFragment(stack);
        // createTabRoot returns null for an unknown tag. showFragment then ignores the null
        // fragment.
        if (fragment == null) {
            fragment = createTabRoot(tag);
        }
        showFragment(fragment, tag, isEmpty, isEmpty);
    }

    // Clears the tab's back stack only when it is already the selected tab and holds more than its root
    private void switchToTab(String tag) {
        if (currentTabKey().equals(tag)) {
            Stack<Fragment> stack = viewModel.tabStacks.get(currentTabKey());
            if (stack != null && stack.size() > 1) {
                stack.clear();
                showTab(tag);
            }
        } else {
            showTab(tag);
        }
    }

    /**
     * Builds the first fragment for a tab key and returns null for keys it does not list. The list
     * titles are formatted as "<title> (<theme name>)".
     */
    private Fragment createTabRoot(String tag) {
        Fragment fragment = null;
        switch (tag) {
            case "summary":
                fragment = BodySystemsFragment.newInstance();
                break;
            case "medicalDevices":
                fragment = MedicalDeviceListFragment.newInstance();
                break;
            case "guidance":
                fragment = GuidanceListFragment.newInstance();
                break;
            case "borderlineSubstance":
                fragment = BorderlineListFragment.newInstance(String.format("%s (%s)", getString(R.string.borderline_substances),
                        userPreferences.getThemeName()), null);
                break;
            case "woundCare":
                fragment = WoundCareListFragment.newInstance(String.format("%s (%s)", getString(R.string.wound_care_title),
                        userPreferences.getThemeName()), null);
                break;
            case "drug":
                fragment = DrugsFragment.newInstance();
                break;
            case "more":
                // Leaving the more tab's root resets the remembered section. This stops favourites
                // and search from treating a closed sub-list as active.
                viewModel.setMoreSection("");
                fragment = MoreFragment.newInstance();
                break;
            case "interaction":
                fragment = InteractionsFragment.newInstance();
                break;
            default:
                break;
        }
        return fragment;
    }

    /**
     * Inverse of the navigation index mapping. Any count outside 1 to 7, including 0 or a negative
     * value, gives "drug".
     */
    private String currentTabKey() {
        String tag;
        switch (viewModel.getCount()) {
            case 1:
                tag = "interaction";
                break;
            case 2:
                tag = "summary";
                break;
            case 3:
                tag = "more";
                break;
            case 4:
                tag = "medicalDevices";
                break;
            case 5:
                tag = "borderlineSubstance";
                break;
            case 6:
                tag = "guidance";
                break;
            case 7:
                tag = "woundCare";
                break;
            default:
                tag = "drug";
                break;
        }
        return tag;
    }

    private void bindListeners() {
        binding.textViewTwo.setText(R.string.feedback_label);
        // The theme labels start disabled from the layout's point of view here.
        // animateBottomButtons enables them only when their slide-in ends.
        animateBottomButtons();
        binding.textViewThree.setOnClickListener(this);
        binding.textViewFour.setOnClickListener(this);
        binding.navLayout.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationBackClicked);

        binding.navIconThree.setOnClickListener(this);
        binding.navIconOne.setOnClickListener(this);

        drugNavItem.setOnClickListener(this);
        interactionNavItem.setOnClickListener(this);
        summaryNavItem.setOnClickListener(this);
        moreNavItem.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // The medical devices item is bound and listened to only on tablets, matching bindViews.
        if (isTablet || isTabletPortrait) {
            binding.navItemThird.setOnClickListener(this);
        }
    }

    private void onNavigationBackClicked(View view) {
        // onBackPressed goes through the back dispatcher, so the toolbar's navigation button
        // behaves exactly like the system back key.
        onBackPressed();
    }

    @Override
    public void closeSearch() {
        // Dispatching back lets backPressedCallback pop the search fragment from the current tab's
        // stack.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void bindViews(MainActivityBaseBinding binding) {
        drugNavItem = binding.navItemFirst;
        interactionNavItem = binding.navItemSecond;
        summaryNavItem = binding.navItemFifth;
        moreNavItem = binding.navItemFourth;
        tabLayout = binding.tabLayout;
        if (isTablet || isTabletPortrait) {
            devicesNavItem = binding.navItemThird;
        }
        // An empty map means a fresh view model: stacks are created empty, and
        // handleSwitchAppIntent then picks the first screen. A surviving view model keeps its
        // stacks, so the saved index is highlighted and that tab's top fragment is shown again.
        if (viewModel.tabStacks.size() == 0) {
            initTabStacks();
        } else {
            highlightNavItem(viewModel.getCount());
            showTab(currentTabKey());
        }
    }

    /**
     * Logs one analytics event per known fragment type. Unlisted types log nothing. It runs on
     * every showFragment, including re-shows after back, so returning to a screen logs it again.
     */
    private void trackScreen(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (fragment instanceof DrugsFragment) {
            AnalyticsLogger.logEvent(analytics, "Drugs");
        } else if (fragment instanceof DrugLetterListFragment) {
            AnalyticsLogger.logEvent(analytics, "Drugs_Alphabet_Listing");
        } else if (fragment instanceof DrugDetailsFragment) {
            AnalyticsLogger.logEvent(analytics, "Drugs_sub-menu");
        } else if (fragment instanceof InteractionsFragment) {
            AnalyticsLogger.logEvent(analytics, "Interactions");
        } else if (fragment instanceof BodySystemsFragment) {
            AnalyticsLogger.logEvent(analytics, "Summaries");
        } else if (fragment instanceof SummaryTitlesFragment) {
            AnalyticsLogger.logEvent(analytics, "Summaries_menu");
        } else if (fragment instanceof SummaryDetailFragment) {
            AnalyticsLogger.logEvent(analytics, "Summaries_sub-menu");
        } else if (fragment instanceof GuidanceListFragment) {
            AnalyticsLogger.logEvent(analytics, "Guidance");
        } else if (fragment instanceof GuidanceContentFragment) {
            AnalyticsLogger.logEvent(analytics, "Guidance_sub-menu");
        } else if (fragment instanceof DentalPractitionersFragment) {
            AnalyticsLogger.logEvent(analytics, "Dental_practitioners_formulary");
        } else if (fragment instanceof WoundCareListFragment) {
            AnalyticsLogger.logEvent(analytics, "Wound_care");
        } else if (fragment instanceof WoundCareDetailFragment) {
            AnalyticsLogger.logEvent(analytics, "Wound_care_sub-menu");
        } else if (fragment instanceof NursePractitionersFragment) {
            AnalyticsLogger.logEvent(analytics, "Nurse_prescribers_formulary");
        } else if (fragment instanceof BorderlineListFragment) {
            AnalyticsLogger.logEvent(analytics, "Borderline_substance");
        } else if (fragment instanceof MedicalDeviceListFragment) {
            AnalyticsLogger.logEvent(analytics, "Medical_devices");
        } else if (fragment instanceof MedicalDeviceFragment) {
            AnalyticsLogger.logEvent(analytics, "Medical_devices_sub-menu");
        } else if (fragment instanceof BorderlineDetailFragment) {
            AnalyticsLogger.logEvent(analytics, "Borderline_sub_menu");
        } else if (fragment instanceof AboutFragment) {
            AnalyticsLogger.logEvent(analytics, "About");
        } else if (fragment instanceof AboutOverviewFragment) {
            AnalyticsLogger.logEvent(analytics, "About_menu");
        } else if (fragment instanceof GetInTouchFragment) {
            AnalyticsLogger.logEvent(analytics, "Get_In_Touch");
        }
    }

    private void switchAppBrand(Intent intent) {
        // Toggles between the two theme names. Any stored value other than "BNF", including null,
        // switches to "BNF".
        if ("BNF".equals(userPreferences.getThemeName())) {
            AnalyticsLogger.logEvent(analytics, "SwitchTo_BNF");
            userPreferences.setThemeName("BNFC");
        } else {
            AnalyticsLogger.logEvent(analytics, "SwitchTo_BNFC");
            userPreferences.setThemeName("BNF");
        }
        ((BNF) getApplication()).clearAppComponent();
        startActivity(intent);
        finish();
    }

    public void switchAppForFragment() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Maps the list fragment on top of the current tab to a key that handleSwitchAppIntent
        // understands. Other fragments add no extra, so the restart follows the no-extra path.
        // With no stack for the current tab, no switch happens at all.
        Stack<Fragment> fragments = viewModel.tabStacks.get(currentTabKey());
        if (fragments != null) {
            Fragment fba = topFragment(fragments);
            if (fba != null) {
                if (fba instanceof BorderlineListFragment) {
                    intent.putExtra("extras_switch_app", "borderline_substance");
                } else if (fba instanceof GuidanceListFragment) {
                    intent.putExtra("extras_switch_app", "guidance");
                } else if (fba instanceof DentalPractitionersFragment) {
                    intent.putExtra("extras_switch_app", "dental_practioners");
                } else if (fba instanceof NursePractitionersFragment) {
                    intent.putExtra("extras_switch_app", "nurse_practioners");
                } else if (fba instanceof WoundCareListFragment) {
                    intent.putExtra("extras_switch_app", "wound_care");
                } else if (fba instanceof MedicalDeviceListFragment) {
                    intent.putExtra("extras_switch_app", "medical_device");
                }
            }
            switchAppBrand(intent);
        }
    }

    private void addDrugToInteractions() {
        // Starts empty and is filled only when a DrugDetailsFragment is on top. Otherwise an empty
        // model is handed to InteractionsFragment.
        DrugNameModel drug = new DrugNameModel();
        Stack<Fragment> fba = viewModel.tabStacks.get(currentTabKey());
        if (fba != null) {
            Fragment fragment = topFragment(fba);
            if (fragment != null) {
                if (fragment instanceof DrugDetailsFragment) {
                    AnalyticsLogger.logEventWithParam(analytics, "Interactions_DrugAdded_FromDrugs", "drug ID", ((DrugDetailsFragment) fragment).getDrugId());
                    drug.setId(((DrugDetailsFragment) fragment).getDrugId());
                    drug.setTitle(((DrugDetailsFragment) fragment).getDrugName());
                }
            }
        }
        Stack<Fragment> interactionStack = viewModel.tabStacks.get("interaction");
        if (interactionStack != null) {
            // The interactions stack is cleared, so the new fragment becomes its only entry.
            interactionStack.clear();
            Fragment fragment = InteractionsFragment.newInstanceWithDrug(drug);
            animateFlip();
            HomeActivity activity = this;
            // The fragment swap runs 250 ms after the card flip starts on contentFrame.
            new Handler().postDelayed(() -> {
                activity.openInteractionsFragment(fragment);
            }, 250);
        }
    }

    private void lockOrientationForTag(View tag) {
        // Only the default layout tag locks portrait. The tag must be a non-null String, or the
        // cast and comparison fail.
        String tabName = (String) tag.getTag();
        if (tabName.equalsIgnoreCase(getString(R.string.tag_default))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void animateFlip() {
        AnimatorSet transitionFlip = (AnimatorSet) AnimatorInflater.loadAnimator(getBaseContext(), R.animator.card_flip);
        float scale = getResources().getDisplayMetrics().density;
        float height = getResources().getDisplayMetrics().heightPixels;
        // Camera distance is screen height times density, for example 2000 px at density 3 gives
        // 6000. The large distance keeps the rotating frame from being stretched by perspective
        // during the flip.
        binding.contentFrame.setCameraDistance(height * scale);
        transitionFlip.setTarget(binding.contentFrame);
        transitionFlip.start();
    }

    private void showDrugsTab() {
        showTab("drug");
        highlightNavItem(0);
    }

    private void animateBottomButtons() {
        // One Animation instance drives both labels. Its end callback enables both at once.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), com.dorvorix.bnf.R.anim.slide_in_left);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.textViewFour.setEnabled(true);
                binding.textViewThree.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.textViewFour.startAnimation(anim);
        binding.textViewThree.startAnimation(anim);
    }

    /**
     * Returns null for a missing or empty stack, which is the case every caller checks for.
     */
    private Fragment topFragment(Stack<Fragment> fba) {
        return (fba != null && !fba.isEmpty()) ? fba.lastElement() : null;
    }

    /**
     * Tablet flags come from the root view's String tag matching resource strings. Pane layout
     * params are captured only in tablet portrait, so hideListPane and showListPane depend on
     * that layout.
     */
    private void updateRegionLabels() {
        if ("BNF".equals(userPreferences.getThemeName())) {
            binding.textViewThree.setText("BNF");
            binding.textViewFour.setText("BNF");
        } else {
            binding.textViewThree.setText("BNFC");
            binding.textViewFour.setText("BNFC");
        }
        isTablet = ((String) binding.getRoot().getTag()).equalsIgnoreCase(getString(R.string.tag_xlarge_port));
        isTabletPortrait = ((String) binding.getRoot().getTag()).equalsIgnoreCase(getString(R.string.tag_xlarge_land));
        if (isTabletPortrait) {
            leftLayoutParams = (ConstraintLayout.LayoutParams) binding.card.getLayoutParams();
            rightLayoutParams = (ConstraintLayout.LayoutParams) binding.fragmentContainer.getLayoutParams();
        }
    }

    private void updateNavLabel() {
        // The indicator on the more item reflects whether the content download has completed.
        moreNavItem.setIndicator(userPreferences.isDownloadComplete());
    }

    @Override
    public void setTabsVisible(boolean isEnabled) {
        // selectTab fires the tab listener when the selection changes. For example, moving from
        // position 1 to 0 runs the tab-0 branch, which may clear the current stack back to its
        // root.
        if (isEnabled) {
            tabLayout.setVisibility(View.VISIBLE);
            if (!(getCurrentFragment() instanceof FavouritesFragment)) {
                tabLayout.selectTab(tabLayout.getTabAt(0));
            } else {
                tabLayout.selectTab(tabLayout.getTabAt(1));
            }
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    public void showBrandSwitchPopup(int id) {
        // The LinearLayout only supplies layout params for inflation and is not attached, because
        // attachToRoot is false.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        ViewGroup container = new LinearLayout(this);
        View popupView = inflater.inflate(R.layout.popup_brand_switch, container, false);
        TextView message = popupView.findViewById(R.id.popup_message);
        if ("BNF".equals(userPreferences.getThemeName())) {
            message.setText(getString(R.string.brand_switch_to_bnfc));
        } else {
            message.setText(getString(R.string.brand_switch_to_bnf));
        }
        // The popup is created focusable. A click anywhere on its view dismisses it and starts the
        // theme switch.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (id == 1) {
            popupWindow.showAsDropDown(binding.textViewThree);
        } else {
            popupWindow.showAsDropDown(binding.textViewFour);
        }
        HomeActivity activity = this;
        popupView.setOnClickListener(view -> activity.onBrandPopupClicked(popupWindow, id, view));
    }

    private void setupDrawer() {
        // Drawer selections are handled only on this layout, where the fourth navigation item
        // opens the drawer.
        if (isTabletPortrait) {
            HomeActivity activity = this;
            binding.navigationView.setNavigationItemSelectedListener(menuItem -> activity.onDrawerItemSelected(menuItem));
        }
    }

    private void showRatingPrompt() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.title_content_outdated));
        builder.setMessage(this.getText(R.string.message_content_outdated));
        builder.setNegativeButton(R.string.ok, (dialog, which) -> {
            dismissRatingDialog(dialog, which);
        });
        builder.show();
        // Storing the time shown is what onRatingCheck uses to keep this alert to at most once per
        // 24 hours.
        userPreferences.setTimeOutdatedContentAlertShown(new Date().getTime());
    }

    private void showIntroPrompt() {
        // Runs only when the remote JSON is non-empty and login is still skipped. The JSON is
        // mapped onto IntroPromptModel with Gson.
        String json = remoteConfig2.getString("intro_prompt_config");
        if (!TextUtils.isEmpty(json) && userPreferences.isLoginSkipped()) {
            IntroPromptModel introPrompt = new Gson().fromJson(json, IntroPromptModel.class);
            String dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
            String dateBeforeExpiryString = introPrompt.getRegisterBy();
            Date expiryDate = ViewUtils.parseDate(dateBeforeExpiryString, dateTimeFormat);
            Date currentDate = new Date();
            // TimeUnit.convert truncates, so 10 days and 5 hours left gives 10, while 23 hours
            // left gives 0 and takes the expired branch.
            long daysLeft = TimeUnit.DAYS.convert(expiryDate.getTime() - currentDate.getTime(), TimeUnit.MILLISECONDS);
            if (daysLeft > 0) {
                // Shown only on days divisible by the interval. With 10 days left, an interval of
                // 5 shows the prompt and an interval of 3 does not. The title and body are format
                // strings that receive the day count.
                if (daysLeft % introPrompt.getInterval() == 0) {
                    String title = String.format(introPrompt.getTitle(), daysLeft);
                    String body = String.format(introPrompt.getBody(), daysLeft);
                    View view = getLayoutInflater().inflate(2131558569, null);
                    AppCompatTextView titleText = view.findViewById(2131361867);
                    titleText.setText(title);
                    HomeActivity activity = this;
                    new androidx.appcompat.app.AlertDialog.Builder(this)
                            .setCustomTitle(view)
                            .setMessage(body)
                            .setPositiveButton(2132017201, (dialog, which) -> activity.onIntroConfirmed(dialog, which))
                            .setNegativeButton(2132017202, (dialog, which) -> dismissIntroDialog(dialog, which))
                            .show();
                }
            } else {
                // After the register-by time has passed, no prompt appears. showContent is called
                // directly, and for a user who is not logged in it leads to the login screen.
                showContent();
            }
        }
    }

    private void onIntroConfirmed(DialogInterface diag, int id) {
        // Confirming goes through showContent, which fetches favourites when logged in and
        // otherwise goes to login.
        showContent();
    }

    private static void dismissIntroDialog(DialogInterface diag, int id) {
        diag.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning to the activity retries the favourites sync while
        // it stays flagged outdated.
        if (userPreferences.isSyncOutdated()) {
            viewModel.syncFavourites();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Everything the superclass saved, including fragment state, is dropped. After recreation,
        // screens come back only from the view model's stacks.
        outState.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a success result (-1, Activity.RESULT_OK) for request 47 is forwarded, and only to
        // a WebViewContentFragment on top of the current tab.
        if (resultCode == -1 && requestCode == 47) {
            Stack<Fragment> fragments = viewModel.tabStacks.get(currentTabKey());
            if (fragments != null) {
                Fragment fba = topFragment(fragments);
                if (fba != null && fba instanceof WebViewContentFragment) {
                    fba.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    private void showSummaryTab() {
        showTab("summary");
        highlightNavItem(2);
    }

    private void showMoreTab() {
        showTab("more");
        highlightNavItem(3);
    }

    private void showInteractionsTab() {
        showTab("interaction");
        highlightNavItem(1);
    }

    /**
     * Does nothing without a more stack. Otherwise it shows the more tab, sets index 3 so that
     * currentTabKey is "more", and pushes the named section's list on top. An unknown name leaves
     * only the more tab's current top.
     */
    private void showMoreSubTab(String menu) {
        Stack<Fragment> list = viewModel.tabStacks.get("more");
        if (list != null) {
            showTab("more");
            highlightNavItem(3);
            switch (menu) {
                case "guidance":
                    openGuidanceList();
                    break;
                case "wound_care":
                    openWoundCareList(String.format("%s (%s)", getString(R.string.wound_care_title), userPreferences.getThemeName()), null);
                    break;
                case "borderline_substance":
                    openBorderlineList(String.format("%s (%s)", getString(R.string.borderline_substances), userPreferences.getThemeName()), null);
                    break;
                case "medical_device":
                    openMedicalDevices();
                    break;
                case "nurse_practioners":
                    openNursePractitioners();
                    break;
                case "dental_practioners":
                    openDentalPractitioners();
                    break;
                default:
                    break;
            }
        }
    }

    private boolean onDrawerItemSelected(MenuItem menuItem) {
        // Index 3 is set first so the open calls below push onto the more stack. For example,
        // choosing guidance leaves [MoreFragment, GuidanceListFragment].
        highlightNavItem(3);
        Stack<Fragment> fragments = viewModel.tabStacks.get("more");
        if (fragments != null) {
            // The more stack is reset to a fresh root that is pushed but never committed. It
            // becomes visible only when back pops the chosen screen.
            fragments.clear();
            AnalyticsLogger.logEvent(analytics, "More");
            fragments.push(MoreFragment.newInstance());
        }
        switch (menuItem.getItemId()) {
            case R.id.nav_about:
                openAbout();
                break;
            case R.id.nav_job_role:
                openJobRole();
                break;
            case R.id.nav_borderline: {
                openBorderlineList((String.format("%s (%s)", getString(R.string.borderline_substances), userPreferences.getThemeName())), null);
            }
            break;
            case R.id.nav_dental:
                openDentalPractitioners();
                break;
            case R.id.nav_guidance:
                openGuidanceList();
                break;
            case R.id.nav_sign_in:
                showContent();
                break;
            case R.id.nav_nurse: {
                openNursePractitioners();
            }
            break;
            case R.id.nav_wound_care:
                openWoundCareList((String.format("%s (%s)", getString(R.string.wound_care_title), userPreferences.getThemeName())), null);
                break;
            default:
                break;
        }
        // The drawer closes after every selection, and returning true marks the item as handled.
        binding.drawerLayout.closeDrawer(Gravity.END);
        return true;
    }

    public void showHeaderLayout() {
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.toolbar.setVisibility(View.GONE);
    }

    public void showToolbarLayout() {
        // Slides the header back to its resting position over 200 ms. Only when that ends is the
        // header hidden and the toolbar shown.
        binding.headerLayout.animate().translationY(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.headerLayout.setVisibility(View.GONE);
                binding.toolbar.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showAddToInteractionsDialog() {
        HomeActivity activity = this;
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_add_to_interactions))
                .setMessage(getString(R.string.message_add_to_interactions))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> activity.onAddToInteractionsConfirmed(dialog, which))
                .setNegativeButton(android.R.string.no, (dialog, which) -> dismissAddToInteractionsDialog(dialog, which))
                .show();
    }

    private void onAddToInteractionsConfirmed(DialogInterface diag, int id) {
        // Confirming copies the drug on top of the current tab into a new interactions screen.
        addDrugToInteractions();
    }

    private static void dismissAddToInteractionsDialog(DialogInterface diag, int id) {
        diag.dismiss();
    }

    private void showNoConnectionDialog() {
        HomeActivity activity = this;
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.title_no_connection)
                .setMessage(R.string.message_no_connection)
                .setPositiveButton(R.string.button_retry, (dialog, which) -> activity.onNoConnectionRetry(dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismissNoConnectionDialog(dialog, which))
                .show();
    }

    private void onNoConnectionRetry(DialogInterface diag, int id) {
        // Retry goes through navigateToLogin, which resets the session preferences before opening
        // the login screen.
        navigateToLogin();
    }

    private static void dismissNoConnectionDialog(DialogInterface diag, int id) {
        diag.dismiss();
    }

    private static void dismissRatingDialog(DialogInterface diag, int id) {
        diag.dismiss();
    }

    private static void dismissErrorDialog(DialogInterface diag, int id) {
        diag.dismiss();
    }

    private void showPrivacyPolicy() {
        HomeActivity activity = this;
        // The message TextView exists only after show(), so it is looked up on the shown dialog.
        // The dialog cannot be cancelled, so the user must accept or decline.
        TextView textView = (TextView) new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(Html.fromHtml(String.format(getString(R.string.message_privacy), "<a href='https://www.publisher.example/privacy-policy/'> Privacy Policy </a>", "<a href='https://www.publisher.example/usage/cookie-policy/'> Cookie Policy </a>")))
                .setCancelable(false)
                .setPositiveButton(R.string.button_accept, (dialog, which) -> activity.onPrivacyAccepted(dialog, which))
                .setNegativeButton(R.string.button_decline, (dialog, which) -> activity.onPrivacyDeclined(dialog, which))
                .show()
                .findViewById(android.R.id.message);
        if (textView != null) {
            textView.setLinksClickable(true);
            textView.setClickable(true);
            // LinkMovementMethod makes the two HTML links in the message respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setTextSize(17);
        }
    }

    /**
     * Enables both collectors for the current run and stores the choice that onCreate reads on
     * later starts.
     */
    private void onPrivacyAccepted(DialogInterface dialog, int which) {
        analytics.setAnalyticsCollectionEnabled(true);
        crashlytics.setCrashlyticsCollectionEnabled(true);
        userPreferences.setFirebaseAnalyticsOn(Boolean.TRUE);
        dialog.dismiss();
    }

    /**
     * Disables both collectors now and stores the refusal for later starts.
     */
    private void onPrivacyDeclined(DialogInterface dialog, int which) {
        analytics.setAnalyticsCollectionEnabled(false);
        crashlytics.setCrashlyticsCollectionEnabled(false);
        userPreferences.setFirebaseAnalyticsOn(Boolean.FALSE);
        dialog.dismiss();
    }

    private void showOpenSettingsDialog() {
        HomeActivity activity = this;
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_content_outdated))
                .setMessage(getString(R.string.message_open_settings))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> activity.onOpenSettingsConfirmed(dialog, which))
                .setNegativeButton(android.R.string.no, (dialog, which) -> dismissSettingsDialog(dialog, which))
                .show();
    }

    private void onOpenSettingsConfirmed(DialogInterface diag, int id) {
        // Opens the device's general settings screen through its action string.
        startActivity(new Intent("android.settings.SETTINGS"));
    }

    private static void dismissSettingsDialog(DialogInterface diag, int id) {
        diag.dismiss();
    }

    @Override
    public void logAnalyticsEvent(String url) {
        // The argument is passed through as the analytics event name.
        AnalyticsLogger.logEvent(analytics, url);
    }

    @Override
    public void openLink(String extraType, String searchText) {
        // Pushed onto the current tab without a slide animation.
        showFragment(DrugDetailsFragment.newInstance(searchText, extraType), currentTabKey(), true, false);
    }

    @Override
    public void openNursePractitionerDetail(String drugId, String drugName) {
        showFragment(NursePractitionerDetailFragment.newInstance(drugId, drugName), currentTabKey(), true, true);
    }

    @Override
    public void openSummaryDetail(String code, String title) {
        showFragment(SummaryDetailFragment.newInstance(code, title), currentTabKey(), true, true);
    }

    @Override
    public void openSummaryTitles(String id) {
        showFragment(SummaryTitlesFragment.newInstance(id), currentTabKey(), true, true);
    }

    @Override
    public void openDentalPractitioners() {
        showFragment(new DentalPractitionersFragment(), currentTabKey(), true, true);
    }

    @Override
    public void showSummaryText(SpannableStringBuilder text) {
        binding.textViewFive.setText(text);
    }

    @Override
    public void onLetterSelected(String document) {
        // Both adapter callbacks push onto whichever tab is current, normally the drug tab that
        // hosts those lists.
        showFragment(DrugLetterListFragment.newInstance(document), currentTabKey(), true, true);
    }

    @Override
    public void onDrugSelected(String collection, String descriptor) {
        showFragment(DrugDetailsFragment.newInstance(collection, descriptor), currentTabKey(), true, true);
    }

    @Override
    public void openAboutOverview() {
        showFragment(new AboutOverviewFragment(), currentTabKey(), true, true);
    }

    @Override
    public void openAbout() {
        showFragment(AboutFragment.newInstance(), currentTabKey(), true, true);
    }

    @Override
    public void openAboutDetail(String code, String title) {
        showFragment(AboutDetailFragment.newInstance(code, title), currentTabKey(), true, true);
    }

    @Override
    public void openMedicalDevice(String code, String title) {
        showFragment(MedicalDeviceFragment.newInstance(code, title), currentTabKey(), true, true);
    }

    @Override
    public void hideHeaderEditionSwitch() {
        binding.textViewThree.setVisibility(View.GONE);
    }

    @Override
    public void switchToBnfWoundCare() {
        // Restarts under the other theme and reopens the wound care list, which
        // handleSwitchAppIntent opens inside the more tab.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("extras_switch_app", "wound_care");
        switchAppBrand(intent);
    }

    /**
     * Pushes favourites only when the current tab has a non-empty stack whose top is not already
     * favourites. This keeps repeated taps from stacking copies.
     */
    public void openFavourites(String url) {
        Stack<Fragment> fragments = viewModel.tabStacks.get(currentTabKey());
        if (fragments != null) {
            Fragment fba = topFragment(fragments);
            if (fba != null) {
                if (!(fba instanceof FavouritesFragment)) {
                    showFragment(FavouritesFragment.newInstance(url), currentTabKey(), true, true);
                }
            }
        }
    }

    @Override
    public void openAllFavourites() {
        // Unlike openFavourites, this pushes even when favourites is already on top.
        showFragment(FavouritesFragment.newInstance("all"), currentTabKey(), true, true);
    }

    @Override
    public void openCautionary(String path, String title) {
        showFragment(CautionaryFragment.create(path, title), currentTabKey(), true, true);
    }

    private void openInteractionsFragment(Fragment fragment) {
        // Pushed onto the interaction stack even if another tab is current. showTab then re-shows
        // that same top without pushing again, and index 1 makes interactions the current tab.
        showFragment(fragment, "interaction", true, false);
        showTab("interaction");
        highlightNavItem(1);
    }

    /**
     * Sets the two panes' c values to 0 and 1. The pair sums to 1, as does showListPane's 0.2
     * and 0.8.
     */
    @Override
    public void hideListPane() {
        leftLayoutParams.horizontalWeight = 0.0f;
        rightLayoutParams.horizontalWeight = 1.0f;
        applyContainerParams(leftLayoutParams, rightLayoutParams);
        ((ViewGroup.MarginLayoutParams) binding.shadowView.getLayoutParams()).setMargins(0, 0, 0, 4);
        binding.shadowView.requestLayout();
    }

    @Override
    public void showListPane() {
        leftLayoutParams.horizontalWeight = 0.2f;
        rightLayoutParams.horizontalWeight = 0.8f;
        applyContainerParams(leftLayoutParams, rightLayoutParams);
        ((ViewGroup.MarginLayoutParams) binding.shadowView.getLayoutParams()).setMargins(0, 24, 0, 4);
        binding.shadowView.requestLayout();
    }

    @Override
    public void hideToolbarEditionSwitch() {
        // The slide-in from animateBottomButtons is cleared so that the hidden state is not
        // overridden by a running animation.
        binding.textViewFour.clearAnimation();
        binding.textViewFour.setVisibility(View.GONE);
    }

    @Override
    public void hideAddToInteractionsButton() {
        binding.navIconThree.setVisibility(View.GONE);
    }

    @Override
    public void showSplash() {
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.DialogFragment splash = LoadingDialogFragment.newInstance();
        // Tablets show the loading fragment as a dialog. Phones add it over the whole content view
        // with a back stack entry, so a back press that reaches the fragment manager removes it.
        if (isTabletLayout()) {
            splash.show(fm, "dialog");
        } else {
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(4097);
            ft.add(android.R.id.content, splash).addToBackStack(null).commit();
        }
    }

    @Override
    public void openExternalLink(String url) {
        AnalyticsLogger.logEventWithParam(analytics, "ExternalLink", "url", url);
        // Logs the URL as an event parameter before opening it with any app that handles
        // ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showToolbarEditionSwitch() {
        binding.textViewFour.setVisibility(View.VISIBLE);
    }

    @Override
    public void openInBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showSearchBar() {
        binding.navLayout.setVisibility(View.VISIBLE);
        // The tabs are shown and hidden together with the search bar.
        setTabsVisible(true);
    }

    @Override
    public void showResultMessage(String url) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.title_error)
                .setMessage(!ViewUtils.isNetworkAvailable(this) ? getString(R.string.message_no_network) : url)
                .setPositiveButton(R.string.ok, (dialog, which) -> dismissErrorDialog(dialog, which))
                .show();
    }

    private void onBrandPopupClicked(PopupWindow popupWindow, int id, View view) {
        popupWindow.dismiss();
        // Label 1 restarts on the current tab key. handleSwitchAppIntent knows summary,
        // medicalDevices, more and interaction, so drug, borderlineSubstance, guidance and
        // woundCare all reopen on the drug tab. Label 2 keeps the open list through
        // switchAppForFragment.
        if (id == 1) {
            switchAppBrand(new Intent(this, HomeActivity.class)
                    .putExtra("extras_switch_app", currentTabKey()));
        } else {
            switchAppForFragment();
        }
    }

    @Override
    public void showAddToInteractionsButton() {
        binding.navIconThree.setVisibility(View.VISIBLE);
    }

    private void onRefreshClicked() {
        // With login not skipped, the tap is passed to the current top fragment if it implements
        // HomeCallback. Skipped logins get a sign-in prompt instead.
        if (!userPreferences.isLoginSkipped()) {
            Stack<Fragment> fragments = viewModel.tabStacks.get(currentTabKey());
            if (fragments != null) {
                Fragment fba = topFragment(fragments);
                if (fba != null) {
                    if (fba instanceof HomeCallback) {
                        ((HomeCallback) fba).onFinished();
                    }
                }
            }
        } else {
            HomeActivity activity = this;
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setMessage(R.string.message_sign_in_needed)
                    .setPositiveButton(R.string.button_sign_in, (dialog, which) -> activity.onLoginDialogConfirmed(dialog, which))
                    .setNegativeButton(R.string.button_not_now, (dialog, which) -> dismissLoginDialog(dialog, which))
                    .show();
        }
    }

    @Override
    public void showToolbarTitle(String text) {
        ViewUtils.setHtmlText(binding.titleView, text);
        showToolbarLayout();
    }

    @Override
    public void showHeaderTitle(String text) {
        ViewUtils.setHtmlText(binding.textViewOne, text);
        showHeaderLayout();
    }

    @Override
    public void openGetInTouch() {
        showFragment(GetInTouchFragment.newInstance(), currentTabKey(), true, true);
    }

    @Override
    public boolean isTwoPane() {
        // Reads the root view's tag on each call rather than using the cached flags.
        return ((String) binding.getRoot().getTag()).equalsIgnoreCase(getString(R.string.tag_xlarge_land));
    }

    @Override
    public boolean isTabletLayout() {
        return isTabletPortrait || isTablet;
    }

    @Override
    public void openPrivacy() {
        showFragment(PrivacyFragment.newInstance(), currentTabKey(), true, true);
    }

    @Override
    public void openInteractionsWithDrug(String drugId, String title) {
        AnalyticsLogger.logEventWithParam(analytics, "Interactions_DrugAdded_FromInteractions", "drug ID", drugId);
        Stack<Fragment> interactionStack = viewModel.getTabStacks().get("interaction");
        if (interactionStack != null) {
            interactionStack.clear();
            showFragment(InteractionsFragment.newInstanceWithDrug(new DrugNameModel(drugId, title)), currentTabKey(),
                    true, false);
        }
    }

    private void onLoginRequired(Boolean result) {
        // Only true opens the settings dialog. False does nothing.
        if (result) {
            showOpenSettingsDialog();
        }
    }

    private void onRatingCheck(Boolean isOutdated) {
        long now = new Date().getTime();
        long ratingInterval = userPreferences.getTimeOutdatedContentAlertShown();
        // 86400000 ms is 24 hours. If the alert was last shown at time T, a check at T plus 23
        // hours shows nothing and one at T plus 25 hours shows it again, provided content is
        // outdated.
        boolean shouldAlert = (now >= ratingInterval + 86400000L);
        if (isOutdated && shouldAlert) {
            showRatingPrompt();
        }
    }

    private void onUserStateChanged(Result result) {
        // Both terminal states hide the loading divider. Success still ends in navigateToLogin.
        // Other statuses leave the divider as it is.
        switch (result.getStatus()) {
            case SUCCESS:
                binding.dividerView.setVisibility(View.GONE);
                navigateToLogin();
                break;
            case ERROR:
                binding.dividerView.setVisibility(View.GONE);
                if (!ViewUtils.isNetworkAvailable(this)) {
                    showNoConnectionDialog();
                } else {
                    showResultMessage(result.getMessage());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setSecondaryToolbarVisible(boolean isVisible) {
        if (isVisible) {
            binding.secondaryToolbar.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLogoVisible(boolean isEnabled) {
        if (isEnabled) {
            binding.logo.setVisibility(View.VISIBLE);
        } else {
            binding.logo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadingVisible(boolean isEnabled) {
        binding.dividerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Theme and session preferences are reset before leaving. The SDK logs out only when it has a
     * current user. finish() keeps back from returning here.
     */
    @Override
    public void navigateToLogin() {
        userPreferences.setThemeName("BNF");
        userPreferences.clearAllContentKeys();
        userPreferences.setUserLoggedIn(Boolean.FALSE);
        userPreferences.setLoginSkipped(Boolean.FALSE);
        userPreferences.setLastSyncTime("");
        if (userAccountManager.getUserAccountManager().getCurrentUser() != null) {
            userAccountManager.logout(this, false);
        }
        startActivity(new Intent(this, AuthenticationActivity.class));
        finish();
    }

    @Override
    public void setFavouriteButton(boolean isVisible, boolean isFavourite) {
        // The favourite state picks the icon and the visibility flag shows or hides it. The click
        // on this icon is handled by onRefreshClicked.
        binding.navIconOne.setImageResource(isFavourite ? R.drawable.ic_favourite_on : R.drawable.ic_favourite_off);
        binding.navIconOne.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean isEnabled) {
        if (isEnabled) {
            binding.textViewSix.setVisibility(View.VISIBLE);
        } else {
            binding.textViewSix.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        // Logged-in users see the loading divider while favourites are fetched, and each call adds
        // another observer on the returned data. Anyone else is sent to login.
        if (userPreferences.isUserLoggedIn()) {
            binding.dividerView.setVisibility(View.VISIBLE);
            viewModel.fetchFavourites().observe(this, v -> onUserStateChanged((Result) v));
        } else {
            navigateToLogin();
        }
    }

    @Override
    public void sendEmail(String s) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        // EXTRA_EMAIL takes an array, here holding a single address. The chooser lets the user
        // pick the mail app.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{s});
        startActivity(Intent.createChooser(emailIntent, getString(R.string.chooser_send_email)));
    }

    @Override
    public void showHeaderEditionSwitch() {
        binding.textViewThree.setVisibility(View.VISIBLE);
    }

    private void onLoginDialogConfirmed(DialogInterface diag, int id) {
        showContent();
    }

    private static void dismissLoginDialog(DialogInterface diag, int id) {
        diag.dismiss();
    }

    @Override
    public void openGuidanceList() {
        // Recording the section lets tab 1 open the matching favourites and lets search pick its
        // mode. The list is pushed onto whichever tab is current.
        viewModel.setMoreSection("guidance");
        showFragment(new GuidanceListFragment(), currentTabKey(), true, true);
    }

    @Override
    public void openMedicalDevices() {
        viewModel.setMoreSection("medical_device");
        showFragment(new MedicalDeviceListFragment(), currentTabKey(), true, true);
    }

    /**
     * Central push/replace for every tab. A null fragment is ignored. If no stack exists for type,
     * nothing is committed, but trackScreen has already logged the screen. isHome pushes the
     * fragment onto the tab's stack and also adds it to the back stack. The back handler re-shows a popped
     * stack with isHome false, so that re-show is never pushed twice.
     */
    private void showFragment(Fragment fragment, String type, boolean isHome, boolean animate) {
        if (fragment != null) {
            trackScreen(fragment);
            // The transaction is begun before the stack check. When no stack exists for the key it
            // is never committed.
            androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Stack<Fragment> fragments = viewModel.tabStacks.get(type);
            if (fragments != null) {
                if (isHome) {
                    fragments.push(fragment);
                    // Only pushes also add a back stack entry. Re-shows from showTab and the back
                    // callback replace the view without one.
                    ft.addToBackStack(null);
                }
                if (animate) {
                    // The four animations are enter, exit, pop-enter and pop-exit, in that order.
                    ft.setCustomAnimations(com.dorvorix.bnf.R.anim.slide_in_right, com.dorvorix.bnf.R.anim.slide_out_left, com.dorvorix.bnf.R.anim.slide_in_left, com.dorvorix.bnf.R.anim.slide_out_right);
                }
                ft.replace(R.id.content_frame, fragment);
                ft.commit();
            }
        }
    }

    @Override
    public void openInteractionResults(int type, List titles, List locations) {
        // Web content screens are pushed without a slide animation.
        showFragment(WebViewContentFragment.newInteractionInstance(type, titles, locations),
                currentTabKey(), true, false);
    }

    @Override
    public void openWebContent(String url, String title, int state, String anchor) {
        showFragment(WebViewContentFragment.newInstance(title, url, state, anchor), currentTabKey(), true, false);
    }

    @Override
    public int getContainerId() {
        return R.id.content_frame;
    }

    @Override
    public void openTopic(String drugGroup, String drugClass) {
        showFragment(GuidanceContentFragment.newInstance(drugGroup, drugClass), currentTabKey(), true, true);
    }

    @Override
    public void openWoundCareList(String title, List list) {
        viewModel.setMoreSection("wound_care");
        showFragment(WoundCareListFragment.newInstance(title, list), currentTabKey(), true, true);
    }

    @Override
    public void openWoundCareDetail(String code, String title) {
        viewModel.setMoreSection("wound_care");
        showFragment(WoundCareDetailFragment.newInstance(code, title), currentTabKey(), true,
                true);
    }

    private void onSignInConfirmed(DialogInterface diag, int id) {
        showContent();
    }

    private static void dismissSignInDialog(DialogInterface diag, int id) {
        diag.dismiss();
    }

    @Override
    public void openNursePractitioners() {
        showFragment(new NursePractitionersFragment(), currentTabKey(), true, true);
    }

    @Override
    public void showInPane(String url, String title, int state, int section) {
        // Replaces whatever container id the caller passes. The fragment is not pushed to any tab
        // stack or back stack, so back does not return through it. The title is also passed as the
        // anchor.
        androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(com.dorvorix.bnf.R.anim.slide_in_right, com.dorvorix.bnf.R.anim.slide_out_left, com.dorvorix.bnf.R.anim.slide_in_left, com.dorvorix.bnf.R.anim.slide_out_right);
        ft.replace(section, WebViewContentFragment.newInstance(title, url, state, title));
        ft.commit();
    }

    @Override
    public void hideSearchBar() {
        binding.navLayout.setVisibility(View.GONE);
        setTabsVisible(false);
    }

    @Override
    public void openBorderlineList(String title, List fragments) {
        // Records the borderline section for favourites and search, then pushes the list onto the
        // current tab.
        viewModel.setMoreSection("borderline_substance");
        showFragment(BorderlineListFragment.newInstance(title, fragments), currentTabKey(), true, true);
    }

    /**
     * A SearchFragment on top is first closed by going back. If a WebViewContentFragment is then on
     * top, it is rebuilt from its own arguments plus the malaria extras. The pop followed by a
     * push leaves stack depth unchanged. Without arguments, nothing changes.
     */
    @Override
    public void showMalariaCountry(String country, String riskLevel) {
        Stack<Fragment> fragments = viewModel.tabStacks.get(currentTabKey());
        if (fragments != null) {
            Fragment fba = topFragment(fragments);
            if (fba != null) {
                if (fba instanceof SearchFragment) {
                    // The back callback pops the stack synchronously, so the second lookup below
                    // sees the fragment that was under the search screen.
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }
        }
        Stack<Fragment> fragments2 = viewModel.tabStacks.get(currentTabKey());
        if (fragments2 != null) {
            Fragment fba = topFragment(fragments2);
            if (fba != null) {
                if (fba instanceof WebViewContentFragment) {
                    Fragment f = new WebViewContentFragment();
                    Bundle args = fba.getArguments();
                    if (null != args) {
                        args.putString("extra_malaria_country", country);
                        args.putString("extra_malaria_risks", riskLevel);
                        fragments2.pop();
                        f.setArguments(args);
                        showFragment(f, currentTabKey(), true, true);
                    }
                }
            }
        }
    }

    @Override
    public void openStorePage() {
        String packageName = getPackageName();
        try {
            // Tries the store app's URI first. If nothing handles it, the same package opens as a
            // web store page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.store_uri_prefix) + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format("https://play.google.com/store/apps/details?id=%1s", packageName))));
        }
    }

    @Override
    public void composeEmail(String url, String title) {
        // The first argument is used as the mailto address, and the title becomes the subject.
        Intent myIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", url, null));
        myIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        startActivity(Intent.createChooser(myIntent, getString(R.string.chooser_contact)));
    }

    @Override
    public void openJobRole() {
        // Job role requires a logged-in user. Otherwise the prompt's sign-in button goes through
        // showContent, which sends a user who is not logged in to login.
        if (userPreferences.isUserLoggedIn()) {
            showFragment(JobRoleFragment.newInstance(), currentTabKey(), true, true);
        } else {
            HomeActivity activity = this;
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setMessage(R.string.message_sign_in_job_role)
                    .setPositiveButton(R.string.button_sign_in, (dialog, which) -> activity.onSignInConfirmed(dialog, which))
                    .setNegativeButton(R.string.button_not_now, (dialog, which) -> dismissSignInDialog(dialog, which))
                    .show();
        }
    }

    private void onSearchClicked() {
        Stack<Fragment> fragments = viewModel.tabStacks.get(currentTabKey());
        String s = currentTabKey();
        String dropdownItem = viewModel.getMoreSection();
        if (fragments != null) {
            Fragment fba = topFragment(fragments);
            if (fba != null) {
                // Checks run in order. The drug tab always searches in drug mode. On any other tab
                // a WebViewContentFragment on top wins, so a summary tab showing web content uses
                // mode 7 rather than 5. The remembered more section can select a mode even when a
                // detail screen is on top. If no branch matches, nothing opens.
                if ((fba instanceof DrugsFragment) || s.equals("drug")) {
                    AnalyticsLogger.logEvent(analytics, "SearchButton_DrugSearch");
                    showFragment(SearchFragment.newInstance(0, false), currentTabKey(), true, false);
                } else if (fba instanceof InteractionsFragment) {
                    AnalyticsLogger.logEvent(analytics, "SearchButton_InteractionsSearch");
                    AnalyticsLogger.logEvent(analytics, "Interactions_search");
                    showFragment(SearchFragment.newInstance(1, false), currentTabKey(), true, false);
                } else if (fba instanceof WebViewContentFragment) {
                    showFragment(SearchFragment.newInstance(7, false), currentTabKey(), true, false);
                } else if ((fba instanceof BodySystemsFragment) || s.equals("summary")) {
                    AnalyticsLogger.logEvent(analytics, "SearchButton_SummariesSearch");
                    showFragment(SearchFragment.newInstance(5, false), currentTabKey(), true, false);
                } else if ((fba instanceof MedicalDeviceListFragment) || dropdownItem.equals
                        ("medical_device")) {
                    AnalyticsLogger.logEvent(analytics, "SearchButton_MedicalDevicesSearch");
                    showFragment(SearchFragment.newInstance(4, false), currentTabKey(), true, false);
                } else if ((fba instanceof BorderlineListFragment) || (fba instanceof
                        BorderlineDetailFragment) || dropdownItem.equals
                        ("borderline_substance")) {
                    AnalyticsLogger.logEvent(analytics, "SearchButton_BorderlineSubstancesSearch");
                    showFragment(SearchFragment.newInstance(2, false), currentTabKey(), true, false);
                } else if ((fba instanceof WoundCareListFragment) || dropdownItem.equals
                        ("wound_care")) {
                    AnalyticsLogger.logEvent(analytics, "SearchButton_WoundCareSearch");
                    showFragment(SearchFragment.newInstance(3, false), currentTabKey(), true, false);
                }
            }
        }
    }

    @Override
    public void openBorderlineDetail(String description, String comment) {
        showFragment(BorderlineDetailFragment.newInstance(description, comment), currentTabKey(), true, true);
    }

    /**
     * Enabled from creation, so it handles every back press until it briefly disables itself
     * below.
     */
    final OnBackPressedCallback backPressedCallback =
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    Fragment parentFragment = getCurrentFragment();
                    // A fragment that implements the interceptor gets the first chance, and
                    // returning true consumes the press.
                    if (parentFragment instanceof BaseActivity.BackPressInterceptor) {
                        if (((BaseActivity.BackPressInterceptor) parentFragment).interceptBackPress()) {
                            return;
                        }
                    }
                    String dropdownItem = currentTabKey();
                    Stack<Fragment> fragments = viewModel.tabStacks.get(dropdownItem);
                    if (fragments != null) {
                        // Pops the current tab and re-shows the new top with isHome false, so it
                        // is not pushed again. For example, [DrugsFragment,
                        // DrugLetterListFragment, DrugDetailsFragment] becomes [DrugsFragment,
                        // DrugLetterListFragment].
                        if (fragments.size() > 1) {
                            fragments.pop();
                            showFragment(topFragment(fragments), dropdownItem, false,
                                    false);
                        } else {
                            // At a tab root, any tab other than drug returns to the drug tab. On
                            // the drug root with DrugsFragment showing, the activity finishes.
                            if (!"drug".equals(dropdownItem)) {
                                showTab("drug");
                                highlightNavItem(0);
                            } else if (getCurrentFragment() instanceof DrugsFragment) {
                                finish();
                            } else {
                                // Otherwise the callback disables itself, re-dispatches so the
                                // default handling runs (for example popping the fragment
                                // manager's back stack), and then enables itself again.
                                setEnabled(false);
                                HomeActivity.this.getOnBackPressedDispatcher().onBackPressed();
                                setEnabled(true);
                            }
                        }
                    }
                }
            };
}
