/*
 * Adapter for a list of guidance titles, where null entries are drawn as a header carrying the
 * guidance title string. Clicking a title row calls the host's openTopic with that row's id and
 * title. Through FavouriteItems, removeItem and getItemName work on the same list that setItems
 * supplied.
 */
package com.dorvorix.bnf.features.guidance;

import app.databinding.DividerBinding;
import app.databinding.SingleTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTitleModel;
import com.dorvorix.bnf.features.favourites.FavouriteItems;
import com.dorvorix.bnf.features.favourites.FavouriteViewHolder;
import com.dorvorix.bnf.features.home.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GuidanceListAdapter extends RecyclerView.Adapter implements FavouriteItems {
    private List<GuidanceTitleModel> items = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the host alive; once the host is collected, clicks
     * do nothing.
     */
    private WeakReference<HomeView> listener;
    private Context context;

    public GuidanceListAdapter(Context context, HomeView listener){
        this.context = context;
        this.listener = new WeakReference<>(listener);
    }

    @Override
   public void removeItem(int position){
        items.remove(position);
        notifyItemRemoved(position);
    }

    private HomeView getListener(){
        return listener != null ? listener.get(): null;
    }
    public void setItems(List<GuidanceTitleModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public String getItemName(int position) {
        // Returns the id, not the title.
        return items.get(position).getId();
    }

    // a null entry is the section header
    @Override
    public int getItemViewType(int position) {
        return (items.get(position) != null) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a title row using the divider cell layout; every other type gets the
        // header layout.
        if (viewType == 0) {
            DividerBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drug_cell, parent, false);
            return new GuidanceTitleViewHolder(binding);

        } else {
            SingleTextBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title, parent, false);
            return new FavouriteViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof GuidanceTitleViewHolder) {
            ((GuidanceTitleViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof FavouriteViewHolder) {
            ((FavouriteViewHolder) holder).setTitle(context.getString(R.string.guidance_title));
        }
    }

    class GuidanceTitleViewHolder extends RecyclerView.ViewHolder {
        DividerBinding binding;

        GuidanceTitleViewHolder(DividerBinding b) {
            super(b.getRoot());
            this.binding = b;
            binding.divider.setOnClickListener(item -> onItemClick(item));
        }

        private void onItemClick(View v) {
            HomeView listener = getListener();
            if (listener != null) {
                // The position is read when clicked, so the row's current item is opened.
                listener.openTopic(items.get(getAdapterPosition()).getId(), items.get(getAdapterPosition()).getTitle());
            }

        }

        void bind(GuidanceTitleModel item) {
            binding.divider.setTitleText(item.getTitle());
            // The last row's divider is hidden only when the list starts with a header. Example:
            // items [null, A, B] give a count of 3, so B at position 2 hides its divider while A
            // at position 1 shows it. Without a header, divider visibility is left as it was.
            if (items.get(0) == null) {
                binding.divider.setDividerVisibility(getAdapterPosition() != (getItemCount() - 1));
            }
        }


    }
}
