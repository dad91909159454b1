// Stand-in for the Salesforce Mobile SDK's SalesforceActivityInterface (not served on Maven Central):
// what the SDK calls back on an activity that uses SalesforceActivityDelegate.
package com.salesforce.androidsdk.ui;

import com.salesforce.androidsdk.rest.RestClient;

public interface SalesforceActivityInterface {

    void onResume(RestClient client);

    void onLogoutComplete();

    void onUserSwitched();
}
