package com.dorvorix.bnf.repository;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSdkManager;

import timber.log.Timber;

public class UserIdProvider {


    SalesforceSdkManager userIdProvider;

    public UserIdProvider(SalesforceSdkManager userIdProvider) {
        this.userIdProvider = userIdProvider;
    }

    public String getUserId(){

        // Any exception is caught and logged, and the method then returns an empty string rather
        // than null.
        try{
            UserAccountManager accountManager = userIdProvider.h0();
            accountManager.n(accountManager.k());
            return accountManager.k().d();
        } catch (Exception e){
            Timber.c(e);
        }
        return "";
    }
}
