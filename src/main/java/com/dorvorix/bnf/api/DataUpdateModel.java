/*
 * Holds one data-update record read from JSON by Gson. Nine exposed string fields map to JSON keys
 * of the same names. extractedZipFileName has no Expose annotation and is only set in code. Only
 * four of the JSON fields have getters.
 */
package com.dorvorix.bnf.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataUpdateModel {

    @Expose
    @SerializedName("path")
    private String path;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("runtag")
    private String runtag;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * SerializedName takes precedence over the Gson field-naming policy, so this key stays camel
     * case instead of becoming last_modified_date.
     */
    @Expose
    @SerializedName("lastModifiedDate")
    private String lastModifiedDate;

    @Expose
    @SerializedName("requiredVersion")
    private String requiredVersion;

    @Expose
    @SerializedName("checksum")
    private String checksum;

    @Expose
    @SerializedName("publication")
    private String publication;

    /**
     * Without Expose, the Gson built with excludeFieldsWithoutExposeAnnotation neither reads nor
     * writes this field, so it is never filled from JSON.
     */
    private String extractedZipFileName;

    public String getChecksum() {
        return checksum;
    }

    public String getId() {
        return id;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public String getPublication() {
        return publication;
    }

    public void setExtractedZipFileName(String extractedZipFileName) {
        this.extractedZipFileName = extractedZipFileName;
    }
}
