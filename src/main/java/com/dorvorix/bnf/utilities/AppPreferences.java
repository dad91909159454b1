/*
 * Wraps one SharedPreferences instance with typed getters and setters for login, sync, download
 * and analytics flags, tokens and timestamps. Favourites are stored per content type and theme as
 * comma-joined strings under keys such as drugs_BNF; the suffix is the stored theme name, and BNF
 * is the default. Adding or removing a favourite reads the list, copies it, changes the copy and
 * writes it back. Lists of DataUpdateModel are kept as Gson JSON and read back through
 * DataUpdateListTypeToken.
 */
package com.dorvorix.bnf.utilities;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorvorix.bnf.api.DataUpdateModel;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.FavouriteModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Access to app-specific preference storage.
 *
 */

public class AppPreferences {
    /**
     * Every write goes through apply(), which updates the in-memory values at once and persists
     * them later. A read straight after a write therefore sees the new value.
     */
    private final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public enum PopupState {
        doNotShow,
        requestPermissions,
        showPermissionsPopup
    }

    /**
     * Joins with commas, so an entry must not contain a comma, because getFavouriteList splits the
     * stored text on commas. An empty list is stored as an empty string.
     */
    private void saveList(List<String> newFavs, String key) {
        preferences.edit().putString(key, TextUtils.join(",", newFavs)).apply();
    }

    /**
     * Writes an empty string instead of removing the key. getFavouriteList turns that into an
     * empty list, because TextUtils.split returns no elements for empty text.
     */
    private void clearKey(String key) {
        preferences.edit().putString(key, "").apply();
    }

    /**
     * Appends the current theme: type drugs with theme BNFC becomes drugs_BNFC, which matches the
     * keys cleared by clearAllContentKeys.
     */
    private String keyForTheme(String key) {
        return key + "_" + getThemeName();
    }

    public void addFavourite(String code, String type) {
        // Copied because getFavourites can return a fixed-size Arrays.asList view, on which add
        // throws UnsupportedOperationException. Duplicates are not checked, so adding a code twice
        // stores it twice.
        List<String> currentFavs = new ArrayList<>(getFavourites(type));
        currentFavs.add(code);
        saveList(currentFavs, keyForTheme(type));
    }

    public void addVersionPermissionPopUpShown(String version) {
        // Copied because the set returned by getStringSet must not be modified in place. The
        // changed copy is written back.
        Set<String> versionsPermissionPopUpShown = new HashSet<>(preferences.getStringSet("versionsPermissionPopUpShown", new HashSet<>()));
        versionsPermissionPopUpShown.add(version);
        preferences.edit().putStringSet("versionsPermissionPopUpShown", versionsPermissionPopUpShown).apply();
    }

    public void removeFavourite(String id, String type) {
        List<String> currentFavs = new ArrayList<>(getFavourites(type));
        // Removes only the first matching entry. Since id is a String, remove(Object) is called,
        // not remove by index.
        currentFavs.remove(id);
        saveList(currentFavs, keyForTheme(type));
    }

    public int getAppLaunchesSinceSoftUpdate() {
        return preferences.getInt("appLaunchesSinceLastSoftUpdateDialogShown", 0);
    }

    public void setAppLaunchesSinceSoftUpdate(int num) {
        preferences.edit().putInt("appLaunchesSinceLastSoftUpdateDialogShown", num).apply();
    }

    /**
     * Replaces all stored favourites with the given ones, but only when ViewUtils.isListEmpty
     * reports the list as non-empty; otherwise the stored favourites stay as they are.
     */
    public void restoreFavourites(List<FavouriteModel> favourites){
        //destroy the older favourites
        if (!ViewUtils.isListEmpty(favourites)){
            clearAllContentKeys();
            for (FavouriteModel favouriteModel : favourites) {
              // The category is used unthemed as the full key, so it must already carry its theme
              // suffix, such as drugs_BNF. Each pass rereads the key and sees the previous
              // apply(), so several favourites of one category accumulate.
              List<String>  mFavourites = new ArrayList<>(getFavouriteList(favouriteModel.getCategory(), false));
              mFavourites.add(favouriteModel.getId());
              saveList(mFavourites,favouriteModel.getCategory());
            }
        }
    }

    /**
     * Blanks six content types for both themes, twelve keys in all. Keys with any other name are
     * left as they are.
     */
    public void clearAllContentKeys(){
        clearKey("border_line_BNF");
        clearKey("border_line_BNFC");
        clearKey("drugs_BNF");
        clearKey("drugs_BNFC");
        clearKey("summaries_BNF");
        clearKey("summaries_BNFC");
        clearKey("devices_BNF");
        clearKey("devices_BNFC");
        clearKey("wound_care_BNF");
        clearKey("wound_care_BNFC");
        clearKey("guidance_BNF");
        clearKey("guidance_BNFC");
    }


    public List getFavourites(String type) {
        return getFavouriteList(type, true);
    }

    /**
     * With themed true, the theme suffix is added to type; with false, type is the whole key. A
     * missing key yields an empty ArrayList, while a stored value yields a fixed-size list, so
     * callers copy the result before changing it.
     */
    public List getFavouriteList(String type, Boolean themed) {
        List<String> favs = new ArrayList<>();
        String list = preferences.getString(themed ?
                keyForTheme(type) : type, null);

        if (list != null) {
            favs = Arrays.asList(TextUtils.split(list, ","));
        }
        return favs;
    }

    public String getExportedStartedDate() {
        return preferences.getString("exported_started_date", "");
    }

    public void setExportedStartedDate(String date) {
        preferences.edit().putString("exported_started_date", date).apply();
    }

    public String getLastSyncTime() {
        return preferences.getString("last_sync_time", "");
    }

    public void setLastSyncTime(String lastSync) {
        preferences.edit().putString("last_sync_time", lastSync).apply();
    }

    public String getMasterToken() {
        return preferences.getString("master_token", "");
    }

    public void setMasterToken(String masterToken) {
        preferences.edit().putString("master_token", masterToken).apply();
    }

    public String getThemeName() {
        return preferences.getString("theme_name", "BNF");
    }

    public void setThemeName(String theme) {
        preferences.edit().putString("theme_name", theme).apply();
    }

    /**
     * Only the exact string BNFC counts. Any other theme, including the default BNF, gives false.
     */
    public Boolean isBnfc() {
        return Objects.equals(getThemeName(), "BNFC");
    }

    public boolean isDownloadComplete() {
        return preferences.getBoolean("is_download_complete", false);
    }

    public void setDownloadComplete(boolean isDownloadComplete) {
        preferences.edit().putBoolean("is_download_complete", isDownloadComplete).apply();
    }

    public void setParseComplete(boolean isParseComplete) {
        preferences.edit().putBoolean("is_parse_complete", isParseComplete).apply();
    }

    public boolean isEvidenceCategoryOn() {
        return preferences.getBoolean("isEvidenceCategoryOn", false);
    }

    public void setEvidenceCategoryOn(Boolean isEvidenceCategoryOn) {
        preferences.edit().putBoolean("isEvidenceCategoryOn", isEvidenceCategoryOn).apply();
    }

    /**
     * Tells an unset choice apart from a stored false; isFirebaseAnalyticsOn returns false for
     * both.
     */
    public boolean hasFirebaseAnalyticsSetting() {
        return preferences.contains("is_firebase_analytics_on");
    }

    public boolean isFirebaseAnalyticsOn() {
        return preferences.getBoolean("is_firebase_analytics_on", false);
    }

    public void setFirebaseAnalyticsOn(Boolean isFirebaseAnalyticsOn) {
        preferences.edit().putBoolean("is_firebase_analytics_on", isFirebaseAnalyticsOn).apply();
    }

    public boolean isSyncComplete() {
        return preferences.getBoolean("is_sync_complete", false);
    }

    public void setSyncComplete(Boolean isSyncComplete) {
        preferences.edit().putBoolean("is_sync_complete", isSyncComplete).apply();
    }

    public boolean isLoginSkipped() {
        return preferences.getBoolean("is_login_skipped", false);
    }

    public void setLoginSkipped(Boolean isLoginSkipped) {
        preferences.edit().putBoolean("is_login_skipped", isLoginSkipped).apply();
    }

    public boolean isUserLoggedIn() {
        return preferences.getBoolean("is_user_logged_in", false);
    }

    public void setUserLoggedIn(Boolean isLoggedIn) {
        preferences.edit().putBoolean("is_user_logged_in", isLoggedIn).apply();
    }

    /**
     * A skipped login always gives doNotShow. Otherwise, if no version has been recorded, the
     * result is requestPermissions whatever the current version is. If only A is recorded, current
     * version B gives showPermissionsPopup and A gives doNotShow.
     */
    public PopupState getPopupState(String currentVersion, boolean isLoginSkipped) {
        if (isLoginSkipped) {
            return PopupState.doNotShow;
        }
        Set<String> versionsPermissionPopUpShown = preferences.getStringSet("versionsPermissionPopUpShown", new HashSet<>());
        if (versionsPermissionPopUpShown.size() == 0) {
            return PopupState.requestPermissions;
        } else {
            if (!versionsPermissionPopUpShown.contains(currentVersion)) {
                return PopupState.showPermissionsPopup;
            } else {
                return PopupState.doNotShow;
            }
        }
    }

    public List<DataUpdateModel> getUpdateData() {
        String listString = preferences.getString("updateData", null);
        // An absent updateData key yields a new empty list; otherwise the stored JSON is parsed as
        // a list of DataUpdateModel.
        if (listString == null) return new ArrayList<>();
        Gson gson = new Gson();
        return gson.fromJson(listString, new DataUpdateListTypeToken().getType());
    }

    public void saveFileData(List<DataUpdateModel> data) {
        // Written under fileData, the key that getPendingDataUpdates reads, not the updateData key
        // read by getUpdateData.
        preferences.edit().putString("fileData", new Gson().toJson(data)).apply();
    }

    /**
     * The downloaded files still to be imported: what saveFileData wrote under fileData, or an
     * empty list when nothing is stored.
     */
    public List<DataUpdateModel> getPendingDataUpdates() {
        String listString = preferences.getString("fileData", null);
        // Both null checks matter: the first covers an absent key, the second covers Gson
        // returning null for empty JSON text.
        List<DataUpdateModel> list = listString == null ? null : new Gson().fromJson(listString, new DataUpdateListTypeToken().getType());
        return list == null ? new ArrayList<>() : list;
    }

    /*
     * timeOfLastSoftUpdateDialogShown is a key in shared preferences representing the last time a
     * dialog was shown informing users of a soft update available.
     */
    public void setTimeOfLastSoftUpdateDialogShown(String timeOfLastSoftUpdateDialogShown) {
        preferences.edit().putString("timeOfLastSoftUpdateDialogShown", timeOfLastSoftUpdateDialogShown).apply();
    }

    public String getTimeOfLastSoftUpdateDialogShown() {
        return preferences.getString("timeOfLastSoftUpdateDialogShown", "");
    }

    public boolean isSyncOutdated() {
        // When no sync has been recorded yet, the content counts as current.
        if (TextUtils.isEmpty(getLastSyncTime())) {
            return (false);
        }

        Date lastSyncDate;
        // The stored text must follow this pattern, with T and Z as literal characters instead of
        // pattern fields.
        lastSyncDate = ViewUtils.parseDate(getLastSyncTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'");

        final Date now = new Date();
        final long mills = now.getTime() - lastSyncDate.getTime();
        // DAYS.convert truncates: 23 h 59 min gives 0 and the content stays current, while 47 h
        // gives 1 and it counts as outdated. A sync time in the future gives a negative delta, so
        // it also counts as current.
        final long delta = TimeUnit.DAYS.convert(mills, TimeUnit.MILLISECONDS);
        if (delta < 1) {
            return (false);
        }
        return (true);
    }

    public long getTimeOutdatedContentAlertShown() {
        return preferences.getLong("time_outdated_content_alert_shown", 0);
    }

    public void setTimeOutdatedContentAlertShown(long timeOutdatedContentAlertShown) {
        preferences.edit().putLong("time_outdated_content_alert_shown", timeOutdatedContentAlertShown).apply();
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        preferences.edit().putString("last_modified_date", lastModifiedDate).apply();
    }
}
