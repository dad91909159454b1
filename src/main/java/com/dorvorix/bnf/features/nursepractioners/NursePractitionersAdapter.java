/*
 * Lists nurse practitioner tables as titled rows and decides what a tap opens. setItems swaps in a
 * new list and redraws every row. A tap logs an analytics event and then branches on the entry's
 * content count. More than one item opens the detail screen, and exactly one is wrapped in HTML
 * and shown. An entry with no content does nothing. The host is held only through a weak
 * reference.
 */
package com.dorvorix.bnf.features.nursepractioners;

import app.databinding.DividerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.features.home.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NursePractitionersAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements must be NursePractitionersTable, since binding and clicks cast them.
     */
    private List items = new ArrayList<>();
    /**
     * Weak, so the adapter does not keep the host alive; getFragment then returns null and taps
     * are ignored.
     */
    private WeakReference<HomeView> fragmentRef;
    private ContentClickListener listener;

    public interface ContentClickListener {
        void onContentClick(String id, String title, int pos);
    }


    public NursePractitionersAdapter(HomeView activityCallback, ContentClickListener listener) {
        this.fragmentRef = new WeakReference<>(activityCallback);
        this.listener = listener;
    }

    /**
     * Keeps the given list object itself, so later changes made by the caller are not signalled;
     * notifyDataSetChanged redraws all rows.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private HomeView getFragment() {
        if (fragmentRef != null) {
            return fragmentRef.get();
        }
        return null;
    }

    private void openFormularyDetail() {
        HomeView homeView = getFragment();
        if (homeView != null) {
            homeView.logAnalyticsEvent("Nurse_prescribers_formulary_detail");
        }
    }

    /**
     * Throws ClassCastException if the element at position is not a NursePractitionersTable.
     */
    public void bindItem(NursePractitionerViewHolder holder, int position) {
        holder.bind((NursePractitionersTable) items.get(position));
    }

    @Override
    public NursePractitionerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drug_cell, parent, false);
        return new NursePractitionerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((NursePractitionerViewHolder) holder, position);
    }

    public class NursePractitionerViewHolder extends RecyclerView.ViewHolder {

        private DividerBinding binding;

        public NursePractitionerViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the divider view is clickable, not the whole item root.
            binding.divider.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            HomeView homeView = getFragment();
            if (homeView != null) {
                openFormularyDetail();
                // Reads the entry at click time from the current items, not from the entry bound
                // earlier.
                NursePractitionersTable table = (NursePractitionersTable) items.get(getAdapterPosition());
                if (table != null && table.getContent() != null && table.getContent().size() > 0) {
                    // For example, a content size of 3 opens the detail screen for the id, and a
                    // size of 1 falls through to inline display.
                    if (table.getContent() != null && table.getContent().size() > 1) {
                        homeView.openNursePractitionerDetail(table.getId(), table.getTitle());
                    } else {
                        String contentString = ((Content) table.getContent().get(0)).getText();
                        // For example, text "<p>Dose</p>" becomes "<div
                        // class="npf"><p>Dose</p></div>".
                        String content = "<div class=\"npf\">" + contentString + "</div>";
                        // In a single pane, the content opens as a web page. With two panes, it
                        // goes back to the fragment through the listener.
                        if (!homeView.isTwoPane()) {
                            homeView.openWebContent(content, table.getTitle(), 4, "");
                        } else {
                            listener.onContentClick(content, table.getTitle(), 4);
                        }
                    }
                }
            }
        }

        /**
         * Binding sets only the title text; clicks look up the entry again.
         */
        public void bind(NursePractitionersTable table) {
            binding.divider.setTitleText(table.getTitle());
        }
    }
}
