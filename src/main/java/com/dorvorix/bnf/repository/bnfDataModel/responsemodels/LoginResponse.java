/*
 * Gson fills the one field from access_token and ignores any other keys in the reply; a missing
 * token leaves getMasterToken returning null.
 */
package com.dorvorix.bnf.repository.bnfDataModel.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the OAuth password grant. Its access token is kept as the master token.
 */
public class LoginResponse {

    @Expose
    @SerializedName("access_token")
    private String masterToken;

    public String getMasterToken() {
        return masterToken;
    }
}
