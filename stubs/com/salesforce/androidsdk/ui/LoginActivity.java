// Stand-in for the Salesforce Mobile SDK's LoginActivity (not served on Maven Central): a plain
// activity that, when shown, signs in a local stand-in account (no credentials, no network) and hands
// control back: to the activity waiting for the sign-in, else to the SDK's main activity.
// The account's user id is the system property salesforce.standin.userId (default below), so runs
// and tests can choose it.
package com.salesforce.androidsdk.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing()) {
            return;
        }
        SalesforceSDKManager sdkManager = SalesforceSDKManager.getInstance();
        sdkManager.getUserAccountManager().switchToUser(new UserAccount(
                System.getProperty("salesforce.standin.userId", "005000000000001AAA")));
        if (!SalesforceActivityDelegate.onLoginComplete() && sdkManager.getMainActivityClass() != null) {
            startActivity(new Intent(this, sdkManager.getMainActivityClass()));
        }
        finish();
    }
}
