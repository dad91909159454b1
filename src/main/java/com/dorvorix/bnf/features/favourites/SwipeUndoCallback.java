/*
 * Runs when the undo Snackbar from a favourite swipe is dismissed. If it timed out or was replaced
 * by a newer Snackbar and the removed row was near the top, it reloads the current filter's lists
 * and sets the view model's loading flag from whether any favourites remain.
 */
package com.dorvorix.bnf.features.favourites;

import com.google.android.material.snackbar.Snackbar;

class SwipeUndoCallback extends Snackbar.Callback {

    final FavouritesFragment fragment;
    final int position;

    SwipeUndoCallback(FavouritesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        String filter = fragment.getViewModel().getFilter();

        // A timed-out swipe of row 1 under "all" reloads all six lists, while the same swipe under
        // "drugs" does nothing; once the fragment's view is gone, nothing is reloaded.
        if ((event == DISMISS_EVENT_TIMEOUT || event == DISMISS_EVENT_CONSECUTIVE) &&
                (position == 0 || (filter.equals("all") && position == 1)) &&
                fragment.getView() != null) {
            FavouritesFragment.reloadList(fragment, filter);
            fragment.getViewModel().setLoading(FavouritesFragment.hasNoItems(fragment));
        }
    }
}
