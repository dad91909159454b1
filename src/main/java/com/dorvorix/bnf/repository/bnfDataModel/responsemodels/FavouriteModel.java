/*
 * Gson maps this object to and from the server's favourite JSON through the SerializedName keys.
 * The setters let local code build items for upload, and the getters read the id, the category and
 * the timestamp back. Every field is a plain String, so no value is checked or parsed here.
 */
package com.dorvorix.bnf.repository.bnfDataModel.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One favourite as the server keeps it. The category is the favourites key it belongs to, such as
 * drugs_BNF; lastUpdated is "yyyy-MM-dd'T'HH:mm:ss'Z'".
 */
public class FavouriteModel {

    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("Category")
    private String category;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * Nothing here parses this string. In the fixed-width format above, comparing two values as
     * plain strings orders them by time.
     */
    @Expose
    @SerializedName("LastUpdated")
    private String lastUpdated;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }
}
