/*
 * Gson model of a user profile read from keys such as Email, FirstName, IsActive and JobRole. Only
 * jobRole has accessors. Gson can fill the other six fields, but nothing in this class reads them.
 */
package com.dorvorix.bnf.repository.bnfDataModel.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileModel {

    @Expose
    @SerializedName("Eligibility")
    private boolean eligibility;

    @Expose
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("IsActive")
    private boolean isActive;

    @Expose
    @SerializedName("JobRole")
    private String jobRole;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("OptIn")
    private boolean optIn;

    public String getJobRole() {
        return this.jobRole;
    }

    public void setJobRole(final String jobRole) {
        this.jobRole = jobRole;
    }
}
