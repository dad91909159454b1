/*
 * Binds a device's pots to RecyclerView cells of one view type, each showing the pot's name.
 * setPots replaces the list and redraws it. A tap logs an analytics event through the HomeView and
 * then, depending on HomeView.isTwoPane, either opens the pot's content directly or hands it to
 * the PotSelectionListener.
 */
package com.dorvorix.bnf.features.medicaldevices;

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
 * Lists the pots of one device. A tap opens the pot's content in a single pane, or hands it to the
 * listener with two panes.
 */
public class PotAdapter extends RecyclerView.Adapter {

    /**
     * Held weakly so the adapter does not keep the HomeView alive; after it is collected,
     * getFragment returns null and taps do nothing.
     */
    private WeakReference fragmentRef;
    private PotSelectionListener listener;
    /**
     * The device title, passed to openWebContent only in single-pane mode.
     */
    private String title;

    /**
     * MedicalDeviceFragment implements this and shows the content in its detail pane.
     */
    interface PotSelectionListener {
        void onPotSelected(String path, String title, int position);
    }

    private HomeView getFragment() {
        if (fragmentRef != null) {
            return (HomeView) fragmentRef.get();
        }
        return null;
    }

    private List<Pot> pots = new ArrayList<>();

    PotAdapter(HomeView fragment, PotSelectionListener listener, String title) {

        this.fragmentRef = new WeakReference(fragment);
        this.listener = listener;
        this.title = title;
    }

    void setPots(List<Pot> list) {
        // Keeps the given list itself rather than a copy.
        this.pots = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount () {
        return pots.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a PotViewHolder.
        bindPot((PotViewHolder) holder, position);
    }

    @Override
    public PotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DividerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_drug_cell, parent, false);
        return new PotViewHolder(binding);
    }

    public void bindPot(PotViewHolder holder, int position) {
        holder.bindPot(pots.get(position));
    }

    class PotViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DividerBinding binding;

        PotViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder itself handles clicks on the divider view.
            this.binding.divider.setOnClickListener(this);
        }

        void bindPot(Pot pot) {
            binding.divider.setTitleText(pot.getPotName());
        }

        @Override
        public void onClick(View v) {
            // Only a click on a view whose id is R.id.txt2 acts; clicks with any other id are
            // ignored.
            if (v.getId() == R.id.txt2) {
                HomeView fragment = getFragment();
                if (fragment != null) {
                    fragment.logAnalyticsEvent("Medical_devices_detail");
                    // In a single pane, the pot opens through openWebContent with the device title
                    // given at construction. With two panes, it goes to the listener. Both paths
                    // always pass 0 as the position.
                    if (!fragment.isTwoPane()) {
                        fragment.openWebContent(pots.get(getAdapterPosition()).getContent(), pots.get(getAdapterPosition()).getPotName(), 0, title);
                    } else
                        listener.onPotSelected(pots.get(getAdapterPosition()).getContent(), pots.get(getAdapterPosition()).getPotName(), 0);
                }
            }
        }
    }
}
