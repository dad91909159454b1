// Stand-in for the Salesforce Mobile SDK's SalesforceSDKManager (not served on Maven Central): a
// plain sign-in service that lets the app's sign-in flow run on this machine. It keeps the main and
// login activity classes, the selected login server and the account manager; its login screen
// (ui.LoginActivity) signs in a local stand-in account without credentials or network.
package com.salesforce.androidsdk.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.config.LoginServerManager;
import com.salesforce.androidsdk.ui.LoginActivity;

public class SalesforceSDKManager {

    /** The Kotlin companion object, as Java callers see it. */
    public static final Companion Companion = new Companion();

    private static SalesforceSDKManager instance;

    private Context appContext;
    private Class<? extends Activity> mainActivityClass;
    private Class<? extends Activity> loginActivityClass = LoginActivity.class;
    private final LoginServerManager loginServerManager = new LoginServerManager();

    private SalesforceSDKManager() {
    }

    public static synchronized SalesforceSDKManager getInstance() {
        if (instance == null) {
            instance = new SalesforceSDKManager();
        }
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public SalesforceSDKManager getInstance() {
            return SalesforceSDKManager.getInstance();
        }

        public void initNative(Context context, Class<? extends Activity> mainActivity, Class<? extends Activity> loginActivity) {
            SalesforceSDKManager manager = SalesforceSDKManager.getInstance();
            manager.appContext = context.getApplicationContext();
            manager.mainActivityClass = mainActivity;
            manager.loginActivityClass = loginActivity;
        }
    }

    /** The context given to initNative; before that, the running application. */
    public Context getAppContext() {
        if (appContext == null) {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("No application context", e);
            }
        }
        return appContext;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return mainActivityClass;
    }

    public Class<? extends Activity> getLoginActivityClass() {
        return loginActivityClass;
    }

    public UserAccountManager getUserAccountManager() {
        return UserAccountManager.getInstance();
    }

    public LoginServerManager getLoginServerManager() {
        return loginServerManager;
    }

    /** The stand-in has only its own login screen, so there is no browser login to switch. */
    public void setBrowserLoginEnabled(boolean browserLoginEnabled) {
    }

    /** Signs the current account out; with showLoginPage the login screen is shown again. */
    public void logout(Activity frontActivity, boolean showLoginPage) {
        getUserAccountManager().signoutCurrentUser(frontActivity);
        if (showLoginPage) {
            Context context = frontActivity != null ? frontActivity : getAppContext();
            Intent intent = new Intent(context, loginActivityClass);
            if (frontActivity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
