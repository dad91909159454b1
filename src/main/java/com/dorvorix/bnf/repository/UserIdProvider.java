/*
 * Reads the current user's id through the SDK manager's account manager, first switching to the
 * cached current user, and returns an empty string if any step throws.
 */
package com.dorvorix.bnf.repository;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import timber.log.Timber;

public class UserIdProvider {


    SalesforceSDKManager userIdProvider;

    public UserIdProvider(SalesforceSDKManager userIdProvider) {
        this.userIdProvider = userIdProvider;
    }

    public String getUserId(){

        try{
            UserAccountManager accountManager = userIdProvider.getUserAccountManager();
            // If no user is cached, reading the id fails, and the catch logs the exception and
            // returns the empty string.
            accountManager.switchToUser(accountManager.getCachedCurrentUser());
            return accountManager.getCachedCurrentUser().getUserId();
        } catch (Exception e){
            Timber.e(e);
        }
        return "";
    }
}
