/*
 * Lets swipe-to-remove code read an item's name and drop its row by position without knowing which
 * adapter class it holds.
 */
package com.dorvorix.bnf.features.favourites;

public interface FavouriteItems {
    String getItemName(int position);
    void removeItem(int position);
}
