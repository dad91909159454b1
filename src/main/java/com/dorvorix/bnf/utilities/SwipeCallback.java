package com.dorvorix.bnf.utilities;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.favourites.FavouriteViewHolder;

/**
 * Forwards swipes to an ItemActionListener and applies the helper calls to each item's l_item
 * child, not the whole row.
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    private final ItemActionListener listener;

    public SwipeCallback(int dragDirs, int swipeDirs, ItemActionListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean z(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Always returns true, whatever the positions.
        return true;
    }

    @Override
    public void C(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The holder's j() value is passed on as the position.
        listener.onItemAction(viewHolder, direction, viewHolder.j());
    }

    @Override
    public int E(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // FavouriteViewHolder rows return 0. All other rows get the super result, built from the
        // constructor's directions.
        if (viewHolder instanceof FavouriteViewHolder)
            return 0;

        return super.E(recyclerView, viewHolder);
    }

    @Override
    public int d(int viewHolder, int direction) {
        return super.d(viewHolder, direction);
    }

    @Override
    public void B(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // A null holder is skipped. Each row layout must contain l_item, or findViewById yields
        // null.
        if (viewHolder != null) {
            final View foregroundView = viewHolder.a.findViewById(R.id.l_item);
            ItemTouchHelper.Callback.i().b(foregroundView);
        }
    }

    @Override
    public void v(Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final View foregroundView = viewHolder.a.findViewById(R.id.l_item);
        ItemTouchHelper.Callback.i().d(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void w(Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final View foregroundView = viewHolder.a.findViewById(R.id.l_item);
        ItemTouchHelper.Callback.i().c(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View foregroundView = viewHolder.a.findViewById(R.id.l_item);
        ItemTouchHelper.Callback.i().a(foregroundView);
    }

    public interface ItemActionListener {
        void onItemAction(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
