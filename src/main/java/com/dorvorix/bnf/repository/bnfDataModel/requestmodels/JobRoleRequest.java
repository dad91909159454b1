/*
 * Write-only body with one setter; if the role is never set or is null, Gson's default
 * serialization skips the field.
 */
package com.dorvorix.bnf.repository.bnfDataModel.requestmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the job role update: the role's API name, under the key the user profile uses.
 */
public class JobRoleRequest {

    @Expose
    @SerializedName("JobRole")
    private String jobRole;

    public void setJobRole(String jobRole) {
        this.jobRole = jobRole;
    }
}
