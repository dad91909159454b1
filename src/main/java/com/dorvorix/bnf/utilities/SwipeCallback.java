/*
 * An ItemTouchHelper callback that passes each finished swipe to an ItemActionListener and moves
 * only the child view with id l_item, while the rest of each row's views stay where they are.
 * Swiping is switched off for FavouriteViewHolder rows. onMove reports success without moving
 * anything, and the draw, select and clear hooks all act on that same l_item child.
 */
package com.dorvorix.bnf.utilities;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.favourites.FavouriteViewHolder;

public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Receives every completed swipe; it is never null-checked, so it must be supplied.
     */
    private final ItemActionListener listener;

    public SwipeCallback(int dragDirs, int swipeDirs, ItemActionListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    /**
     * Returns true without changing the adapter; dragging happens only when the constructor's
     * dragDirs is nonzero.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION when the position is not currently
     * known, so the listener has to handle that value.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The holder's adapter position is passed on as the position.
        listener.onItemAction(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    /**
     * Returning 0 blocks swiping for favourites rows; every other holder gets the swipeDirs given
     * to the constructor.
     */
    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof FavouriteViewHolder)
            return 0;

        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public int convertToAbsoluteDirection(int viewHolder, int direction) {
        return super.convertToAbsoluteDirection(viewHolder, direction);
    }

    /**
     * super is not called. On release the holder is null and nothing is done, because clearView
     * resets the view.
     */
    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            final View foregroundView = viewHolder.itemView.findViewById(R.id.l_item);
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    /**
     * Draws only the l_item child over the row, matching onChildDraw, so the row's other views
     * stay uncovered.
     */
    @Override
    public void onChildDrawOver(Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final View foregroundView = viewHolder.itemView.findViewById(R.id.l_item);
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Moves only l_item by dX and dY instead of the whole itemView, and super is not called, so
     * the default whole-row translation never happens.
     */
    @Override
    public void onChildDraw(Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final View foregroundView = viewHolder.itemView.findViewById(R.id.l_item);
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Resets the translation that onChildDraw put on l_item once the swipe or drag ends, so a
     * reused row does not stay shifted.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View foregroundView = viewHolder.itemView.findViewById(R.id.l_item);
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
    }

    /**
     * direction is the ItemTouchHelper direction of the swipe, and position is the holder's
     * adapter position at the moment of the swipe.
     */
    public interface ItemActionListener {
        void onItemAction(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
