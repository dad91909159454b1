package com.dorvorix.bnf.features.home;

import android.text.SpannableStringBuilder;

import java.util.List;

/**
 * Operations the home screen exposes to its controller. Only isTabletLayout and isTwoPane return
 * state; the rest change the display.
 */
public interface HomeView {

    void setFavouriteButton(boolean isVisible, boolean isFavourite);

    void setTitle(String title);

    void hideRefresh();

    void showNavigation();

    void reloadContent();

    void showFeedback();

    void clearHistory();

    void hideToolbarEditionSwitch();

    void showToolbarTitle(String title);

    void setVisible(boolean isVisible);

    void setRefreshing(boolean isRefreshing);

    void onDrugSelected(String id, String title);

    void navigateToLogin();

    void showSearchBar();

    void setSecondaryToolbarVisible(boolean isVisible);

    void showDrugList(String digest, List drugList);

    void showSnackbar(String message);

    void showMessage(String message);

    void showAlert(String message);

    void refreshMenu();

    void showHome();

    void showContent();

    void showHeaderTitle(String title);

    void setSubtitle(String subtitle);

    void hideSearch();

    void setTabsVisible(boolean isVisible);

    boolean isTabletLayout();

    void closeSearch();

    void hideKeyboard();

    void showAddToInteractionsButton();

    void hideAddToInteractionsButton();

    void showToolbarEditionSwitch();

    void setLogoVisible(boolean isEnabled);

    void hideSearchBar();

    void showHeaderEditionSwitch();

    void showEmptyState();

    void openDrug(String url, String title);

    void openSummary(String url, String title);

    void openDevice(String url, String title);

    void openGuidance(String url, String title);

    void openSearchResult(String url, String title);

    void openPage(String url, String title);

    void openDocument(String url, String title);

    void openLink(String url, String title);

    void openSection(String url, String title);

    void openTopic(String url, String title);

    void openNotice(String url, String title);

    /**
     * The web-mode flag is a String and the data type an int here, unlike the boolean that
     * setFavouriteButton takes.
     */
    void openWebContent(String content, String title, int openFrom, String headerTitle);

    void showLoader();

    void openFeedback(String url, String subject);

    void showMenu();

    boolean isTwoPane();

    void showSplash();

    /**
     * The count is passed apart from both lists, so callers keep it consistent with them.
     */
    void showFavourites(int count, List favouriteList, List tempList);

    void showSection(String title, List sectionList);

    void showPosition(String url, String title, int dataType, int sectionStartPos);

    void showUpdating();

    void hideHeaderEditionSwitch();

    void showWelcome();

    void showLink(String link);

    void showSummaryText(SpannableStringBuilder sectionTitle);
}
