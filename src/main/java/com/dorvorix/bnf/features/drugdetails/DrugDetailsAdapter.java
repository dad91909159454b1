/*
 * Binds a list of drug sections to clickable rows. setItems replaces the whole list,
 * onCreateViewHolder inflates a row binding, and each holder sets its row title from the section
 * name. On click a holder reads the section at its current adapter position from the shared list,
 * updates the host, and then either opens content through the host or hands it to the listener.
 */
package com.dorvorix.bnf.features.drugdetails;

import app.databinding.DividerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;
import com.dorvorix.bnf.features.home.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per section title. A click either opens a web page or goes to the listener,
 * depending on whether the layout has two panes.
 */
public class DrugDetailsAdapter extends RecyclerView.Adapter {

    private List<Pot> items = new ArrayList<>();

    /**
     * Held weakly so the adapter does not keep the host alive; getAttachedFragment then returns
     * null once it is collected, and clicks do nothing.
     */
    private WeakReference<HomeView> fragmentRef;

    private OnItemClickListener listener;

    private String drugId;

    DrugDetailsAdapter(HomeView fragment, OnItemClickListener listener, String drugId) {
        fragmentRef = new WeakReference<>(fragment);
        this.listener = listener;
        this.drugId = drugId;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen; the
     * whole list is redrawn on each call.
     */
    void setItems(List<Pot> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private HomeView getAttachedFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }

    public void bind(DrugDetailsAdapter.PotViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public DrugDetailsAdapter.PotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final DividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drug_cell, parent, false);
        return new PotViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((DrugDetailsAdapter.PotViewHolder) holder, position);
    }

    interface OnItemClickListener {
        void onItemClick(String title, String drugId, int position);
    }

    class PotViewHolder extends RecyclerView.ViewHolder {

        private DividerBinding binding;

        PotViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One listener is set per holder, and it looks up the item at click time, so it stays
            // correct after the holder is rebound to another position.
            this.binding.divider.setOnClickListener(v -> {
                onItemClicked(v);
            });
        }

        private void onItemClicked(View view) {
            final HomeView homeView = getAttachedFragment();
            if (homeView != null) {
                // Before either path, the host's add-to-interactions button is hidden, its
                // favourite button is cleared and an analytics event is logged.
                homeView.hideAddToInteractionsButton();
                homeView.setFavouriteButton(false, false);
                homeView.logAnalyticsEvent("Drugs_detail");

                // In a single pane, a web page opens with the row's content and drugId. With two
                // panes, the content and section title go to the listener with position 0.
                if (!homeView.isTwoPane()) {
                    homeView.openWebContent(items.get(getAdapterPosition()).getContent(), drugId, 0, "");
                } else {
                    listener.onItemClick(items.get(getAdapterPosition()).getContent(), items.get(getAdapterPosition()).getPotName(), 0);
                }
            }
        }

        void bind(Pot item) {
            binding.divider.setTitleText(item.getPotName());
        }
    }
}
