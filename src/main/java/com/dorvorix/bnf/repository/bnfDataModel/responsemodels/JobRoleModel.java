/*
 * Read-only Gson model of a job role that maps the JSON keys API and Display to apiName and
 * displayName. It declares no setters.
 */
package com.dorvorix.bnf.repository.bnfDataModel.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobRoleModel {

    @SerializedName("API")
    @Expose
    private String apiName;

    @SerializedName("Display")
    @Expose
    private String displayName;


    public String getApiName() {
        return apiName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
