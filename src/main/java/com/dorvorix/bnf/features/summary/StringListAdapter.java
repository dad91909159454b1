/*
 * Feeds the body systems screen: replaceItems swaps in the whole list and redraws all rows, and
 * each holder sets its title from the string at its position. The host is held weakly, so taps are
 * dropped once it is gone. Each tap reads the string at the holder's current adapter position
 * rather than the one it was bound with.
 */
package com.dorvorix.bnf.features.summary;

import app.databinding.DividerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.home.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain list of strings with one divider row each. A tap passes the tapped string to the host's
 * openSummaryTitles.
 */
class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringViewHolder> {
    private List<String> items = new ArrayList<>();
    private WeakReference<HomeView> listenerRef;

    public StringListAdapter(HomeView listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void replaceItems(List<String> items) {
        // Keeps the caller's list object itself rather than a copy, unlike ContentAdapter, so the
        // adapter shows whatever that list holds when rows are bound.
        this.items = items;
        notifyDataSetChanged();
    }

    public void bindItem(StringViewHolder holder, int position) {
        String item = items.get(position);
        holder.setTitle(item);
    }

    @NonNull
    public StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                (R.layout.item_drug_cell), parent, false);
        return new StringViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StringViewHolder holder, int i) {
        bindItem(holder, i);
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {

        private DividerBinding binding;

        public StringViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder and looks up the item on each tap, so it
            // stays correct when the holder is rebound to another row.
            this.binding.divider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeView listener = getListener();
                    if (listener != null) {
                        listener.openSummaryTitles(items.get(getAdapterPosition()));
                    }
                }
            });
        }

        public void setTitle(String title) {
            binding.divider.setTitleText(title);
        }
    }

    private @Nullable
    HomeView getListener() {
        if (listenerRef != null) {
            return listenerRef.get();
        }
        return null;
    }
}
