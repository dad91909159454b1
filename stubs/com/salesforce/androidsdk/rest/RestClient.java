// Stand-in for the Salesforce Mobile SDK's RestClient (not served on Maven Central): the client the
// SDK hands to the main activity once an account is signed in. The app makes no calls on it.
package com.salesforce.androidsdk.rest;

import com.salesforce.androidsdk.accounts.UserAccount;

public class RestClient {

    private final UserAccount account;

    public RestClient(UserAccount account) {
        this.account = account;
    }
}
