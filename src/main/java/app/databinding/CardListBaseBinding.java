/*
 * Holds final references to the views of a card list layout, which are a recycler list, three text
 * views, a card and a divider. A subclass assigns them once from the inflated tree, and callers
 * then reach them directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final CardView cardView;
    public final AppCompatTextView dateView;
    public final View divider;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the six views are stored in the
     * order given, with no null checks.
     */
    protected CardListBaseBinding(final Object o, final View view, final int n, final RecyclerView recyclerView, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final CardView cardView, final AppCompatTextView dateView, final View divider) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.dateView = dateView;
        this.divider = divider;
    }
}
