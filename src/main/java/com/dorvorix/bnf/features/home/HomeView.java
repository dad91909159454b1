/*
 * Contract between the home screen and whatever drives it: callers request navigation, toolbar and
 * pane changes through these methods, passing ids, titles, urls or addresses as plain strings. A
 * caller can use isTabletLayout and isTwoPane to pick a layout-specific path before making display
 * calls. Several list-taking methods use a raw List, so the compiler doesn't check element types,
 * and they must match what the implementation expects.
 */
package com.dorvorix.bnf.features.home;

import android.text.SpannableStringBuilder;

import java.util.List;

/**
 * Operations the home screen exposes to its controller. Only isTabletLayout and isTwoPane return
 * state; the rest change the display.
 */
public interface HomeView {

    void setFavouriteButton(boolean isVisible, boolean isFavourite);

    void openInBrowser(String url);

    void openJobRole();

    void hideListPane();

    void openAboutOverview();

    void openStorePage();

    void openPrivacy();

    void hideToolbarEditionSwitch();

    void showToolbarTitle(String title);

    void setLoadingVisible(boolean isVisible);

    void setRefreshing(boolean isRefreshing);

    void onDrugSelected(String id, String title);

    void navigateToLogin();

    void showSearchBar();

    void setSecondaryToolbarVisible(boolean isVisible);

    /**
     * borderlines is a raw List, so its element type is fixed only by the implementing class.
     */
    void openBorderlineList(String title, List borderlines);

    void sendEmail(String address);

    void logAnalyticsEvent(String event);

    void openSummaryTitles(String id);

    void openDentalPractitioners();

    void openAbout();

    void showContent();

    void showHeaderTitle(String title);

    void openExternalLink(String url);

    void openMedicalDevices();

    void setTabsVisible(boolean isVisible);

    boolean isTabletLayout();

    void closeSearch();

    void openGetInTouch();

    void showAddToInteractionsButton();

    void hideAddToInteractionsButton();

    void showToolbarEditionSwitch();

    void setLogoVisible(boolean isVisible);

    void hideSearchBar();

    void showHeaderEditionSwitch();

    void showListPane();

    /**
     * Takes the drug id first and the display title second; both are strings, so swapping them
     * still compiles.
     */
    void openInteractionsWithDrug(String drugId, String title);

    void openMedicalDevice(String id, String title);

    void composeEmail(String address, String subject);

    void openAboutDetail(String id, String title);

    void openNursePractitionerDetail(String id, String title);

    void openCautionary(String url, String title);

    void openSummaryDetail(String id, String title);

    void openLink(String url, String title);

    /**
     * Both arguments are strings, so only their order separates the country from the risk level.
     */
    void showMalariaCountry(String country, String riskLevel);

    void openTopic(String url, String title);

    void openWoundCareDetail(String id, String title);

    /**
     * openFrom is the open code that WebViewContentFragment reads; a non-empty headerTitle is the
     * toolbar title.
     */
    void openWebContent(String content, String title, int openFrom, String headerTitle);

    void switchToBnfWoundCare();

    void openBorderlineDetail(String url, String subject);

    void openNursePractitioners();

    boolean isTwoPane();

    void showSplash();

    /**
     * The type is passed apart from both lists, so callers keep it consistent with them.
     */
    void openInteractionResults(int type, List titles, List locations);

    /**
     * sectionList is a raw List, like the lists taken by openBorderlineList and
     * openInteractionResults.
     */
    void openWoundCareList(String title, List sectionList);

    /**
     * Takes an int containerId where openWebContent takes a header title string.
     */
    void showInPane(String content, String title, int openFrom, int containerId);

    void openGuidanceList();

    void hideHeaderEditionSwitch();

    void openAllFavourites();

    void showResultMessage(String message);

    void showSummaryText(SpannableStringBuilder sectionTitle);
}
