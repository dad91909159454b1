// Stand-in for the Salesforce Mobile SDK's SalesforceActivityDelegate (not served on Maven Central):
// on resume it hands the activity a RestClient for the current account; with no account it shows
// the login screen and hands the client over once the login screen has signed an account in.
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.RestClient;

import java.util.ArrayList;
import java.util.List;

public class SalesforceActivityDelegate {

    /** Delegates whose activity waits for the login screen to sign an account in. */
    private static final List<SalesforceActivityDelegate> awaitingLogin = new ArrayList<>();

    private final Activity activity;

    public SalesforceActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
    }

    public void onResume(boolean buildRestClient) {
        SalesforceActivityInterface callback = (SalesforceActivityInterface) activity;
        if (!buildRestClient) {
            callback.onResume(null);
            return;
        }
        UserAccount user = SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser();
        if (user != null) {
            callback.onResume(new RestClient(user));
        } else if (!awaitingLogin.contains(this)) {
            awaitingLogin.add(this);
            activity.startActivity(new Intent(activity, SalesforceSDKManager.getInstance().getLoginActivityClass()));
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        awaitingLogin.remove(this);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /** Called by the login screen after it signed an account in; false when no activity was waiting. */
    static boolean onLoginComplete() {
        List<SalesforceActivityDelegate> waiting = new ArrayList<>(awaitingLogin);
        awaitingLogin.clear();
        for (SalesforceActivityDelegate delegate : waiting) {
            delegate.onResume(true);
        }
        return !waiting.isEmpty();
    }
}
