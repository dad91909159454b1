package com.dorvorix.bnf.features.account;

import androidx.lifecycle.ViewModel;

import app.net.result.Result;
import app.net.result.ResultStatus;

import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.LoginResponse;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import javax.inject.Inject;

/**
 * Signs in through the repository on a background thread and stores the returned master token in
 * AppPreferences.
 */
public class LoginViewModel extends ViewModel {

    @Inject
    SalesforceSDKManager sdkManager;
    @Inject
    DataRepository repository;
    @Inject
    AppPreferences sessionPreferences;

    @Inject
    LoginViewModel() {
    }

    public androidx.lifecycle.MutableLiveData<Result> sync() {
        final androidx.lifecycle.MutableLiveData<Result> output = new androidx.lifecycle.MutableLiveData<>();
        new Thread(() -> performSync(output)).start();
        return output;
    }

    /**
     * Config is loaded only after a successful login that has a response body and a non-null
     * account. Its outcome is posted when that call was made, the login result otherwise.
     */
    private void performSync(androidx.lifecycle.MutableLiveData output) {
        Result result = repository.loginWithSalesforce();
        if (result.getStatus() == ResultStatus.SUCCESS) {
            LoginResponse response = (LoginResponse) result.getData();
            if (response != null) {
                // Store the token, then load the configuration for the signed-in user
                sessionPreferences.setMasterToken(response.getMasterToken());
                UserAccount account = sdkManager.getUserAccountManager().getCachedCurrentUser();
                if (account != null) {
                    Result configResult = repository.getConfig(account.getUserId());
                    // The config outcome is passed on without data, keeping only status, message
                    // and code.
                    output.postValue(new Result(configResult.getStatus(), null,
                            configResult.getMessage(), configResult.getCode()));
                    return;
                }
            }
        }
        output.postValue(result);
    }
}
