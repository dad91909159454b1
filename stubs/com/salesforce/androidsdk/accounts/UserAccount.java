// Stand-in for the Salesforce Mobile SDK's UserAccount (not served on Maven Central): the signed-in
// account; only the members the app calls.
package com.salesforce.androidsdk.accounts;

public class UserAccount {

    private final String userId;

    public UserAccount(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
