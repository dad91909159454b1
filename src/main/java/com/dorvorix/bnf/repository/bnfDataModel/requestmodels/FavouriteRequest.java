/*
 * Write-only body whose list is serialized by Gson under the Favourites key; @Expose takes effect
 * only when the Gson instance excludes fields without it.
 */
package com.dorvorix.bnf.repository.bnfDataModel.requestmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the favourites upload: the whole local list of FavouriteModel items.
 */
public class FavouriteRequest {

    @Expose
    @SerializedName("Favourites")
    private List favourites;

    public void setFavourites(List favourites) {
        this.favourites = favourites;
    }
}
