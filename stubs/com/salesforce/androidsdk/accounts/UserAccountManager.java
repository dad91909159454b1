// Stand-in for the Salesforce Mobile SDK's UserAccountManager (not served on Maven Central): the
// current account, kept in the app's private preferences so that, as with the real SDK's accounts,
// a sign-in outlives a restart of the app; only the members the app calls.
package com.salesforce.androidsdk.accounts;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class UserAccountManager {

    private static final UserAccountManager INSTANCE = new UserAccountManager();

    private UserAccountManager() {
    }

    public static UserAccountManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        return SalesforceSDKManager.getInstance().getAppContext()
                .getSharedPreferences("salesforce_sdk_standin_account", Context.MODE_PRIVATE);
    }

    public UserAccount getCurrentUser() {
        SharedPreferences store = store();
        String userId = store.getString("user_id", null);
        return userId == null ? null : new UserAccount(userId);
    }

    /** The real SDK caches the current user; the stand-in reads the same store. */
    public UserAccount getCachedCurrentUser() {
        return getCurrentUser();
    }

    /** Makes the given account the current one (a null account leaves the current one as it is). */
    public void switchToUser(UserAccount user) {
        if (user != null) {
            store().edit().putString("user_id", user.getUserId()).apply();
        }
    }

    public void signoutCurrentUser(Activity frontActivity) {
        store().edit().clear().apply();
    }
}
