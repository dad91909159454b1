/*
 * A home activity variant that passes its lifecycle and key events to a Salesforce activity
 * delegate to handle sign-in. On resume it checks the stored login flag. The first time a
 * logged-out user arrives, it lets the delegate start authentication; any later logged-out resume
 * sends the user to AuthenticationActivity. When the delegate calls back with a RestClient and a
 * cached user, it marks the user logged in, refreshes the login data and restarts a plain
 * HomeActivity.
 */
package com.dorvorix.bnf.features.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.dorvorix.bnf.features.authentication.AuthenticationActivity;
import com.dorvorix.bnf.features.authentication.LoginViewModel;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.ui.SalesforceActivityDelegate;
import com.salesforce.androidsdk.ui.SalesforceActivityInterface;

import com.salesforce.androidsdk.rest.RestClient;

public class SFHomeActivity extends HomeActivity
        implements SalesforceActivityInterface {

    private LoginViewModel viewModel2;
    /**
     * Set after the first logged-out resume, so the delegate is asked only once before falling
     * back to the login screen.
     */
    private Boolean authPrompted = false;
    private final SalesforceActivityDelegate loginDelegate;

    {
        // Built in an instance initializer so the delegate exists before onCreate and every later
        // lifecycle call.
        loginDelegate = new SalesforceActivityDelegate(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initViewModel throws if viewModelFactory is still null at this point, so the factory
        // must already be set.
        initViewModel();
        applyAppTheme();
        loginDelegate.onCreate();
    }

    @Override
    protected void onDestroy() {
        loginDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        loginDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!userPreferences.isUserLoggedIn()) {
            if (!authPrompted) {
                loginDelegate.onResume(true);
                authPrompted = true;
            } else {
                navigateToLogin();
            }
        } else {
            loginDelegate.onResume(true);
        }
    }

    @Override
    public void navigateToLogin() {
        Intent mainIntent = new Intent(this, AuthenticationActivity.class);
        this.startActivity(mainIntent);
        this.finish();
    }

    private void initViewModel() {
        if (viewModelFactory == null) {
            throw new RuntimeException("Error: Be sure to call getAppComponent().inject(Fragment.this) " +
                    "before initialising the view model");
        } else {
            viewModel2 = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        }
    }

    /**
     * Requires both a RestClient and a cached current user; if either is missing, the user goes to
     * the login screen.
     */
    @Override
    public void onResume(RestClient authLogin) {
        UserAccount user = SalesforceSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser();
        if (authLogin != null && user != null) {
            userPreferences.setUserLoggedIn(true);
            viewModel2.refreshData();
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            navigateToLogin();
        }
    }

    @Override
    public void onUserSwitched() {
        loginDelegate.onResume(true);
    }

    @Override
    public void onLogoutComplete() {
        navigateToLogin();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The delegate sees the key first; the activity's own handler runs only if the delegate
        // returns false.
        boolean ret = loginDelegate.onKeyUp(keyCode, event);
        return ret || super.onKeyUp(keyCode, event);
    }

    private void applyAppTheme() {
        // Any theme name other than "BNF", including null, selects AppThemeChild.
        if ("BNF".equals(userPreferences.getThemeName())) {
            setTheme(com.dorvorix.bnf.R.style.AppTheme);
        } else {
            setTheme(com.dorvorix.bnf.R.style.AppThemeChild);
        }
    }
}
