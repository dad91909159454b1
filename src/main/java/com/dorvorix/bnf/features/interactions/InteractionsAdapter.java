/*
 * Backs the list of chosen drugs with two parallel lists: the drug models and one Boolean
 * "checked" flag per row at the same index. Tapping a row's icon toggles its flag, and bind then
 * hides the icon and shows titleText as the remove control. Tapping that control removes the row
 * from both lists and passes the old position to the listener, so the owner can drop the same drug
 * from its own list. setItems rebuilds the flags with one false per model, which keeps both lists
 * the same length for bind's index lookups.
 */
package com.dorvorix.bnf.features.interactions;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHeaderBinding;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.utilities.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class InteractionsAdapter extends RecyclerView.Adapter {

    private List items = new ArrayList<>();
    /**
     * One flag per entry in items at the same index; every insert or removal must touch both lists
     * or bind reads the wrong row's flag.
     */
    private List checked = new ArrayList<>();
    private InteractionsAdapter.OnItemRemovedListener listener;

    /**
     * The fragment is passed as the listener because it implements OnItemRemovedListener.
     */
    InteractionsAdapter(InteractionsFragment listener) {
        this.listener = listener;
    }

    void setItems(List<DrugNameModel> models) {
        items.clear();
        items.addAll(models);
        checked.clear();
        for (int i = 0; i < models.size(); i++) {
            checked.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Only items is emptied; getItemCount then returns zero, so no row is bound and checked is not
     * read until setItems refills both lists.
     */
    void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets every flag back to false and redraws only when there are flags; the fragment calls this
     * on any touch of the list.
     */
    void clearChecked() {
        if (checked.size() > 0) {
            for (int i = 0; i < checked.size(); i++) {
                checked.set(i, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The position indexes both items and checked, so the two must be aligned when this runs.
     */
    public void bindItem(DrugViewHolder holder, int position) {
        holder.bind((DrugNameModel) items.get(position), position);
    }

    @Override
    public DrugViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_interaction_drug, parent, false);
        return new DrugViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DrugViewHolder) holder, position);
    }

    class DrugViewHolder extends RecyclerView.ViewHolder {

        ItemHeaderBinding binding;

        DrugViewHolder(ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Starts hidden; bind then shows or hides it from the row's flag each time the holder
            // is reused.
            binding.titleText.setVisibility(View.GONE);
            binding.titleText.setOnClickListener(this::onRemoveClick);
            binding.icon.setOnClickListener(this::onCheckClick);
            binding.subtitleText.setOnClickListener(this::onUncheckClick);
        }

        /**
         * getAdapterPosition is NO_POSITION while a layout change is pending, so the click is
         * dropped then instead of removing a wrong index.
         */
        private void onRemoveClick(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                items.remove(position);
                checked.remove(position);
                // Both lists lose the entry before the notify, so the shifted rows below are
                // rebound against aligned data; the listener gets the position as it was before
                // removal.
                notifyItemRemoved(position);
                listener.onItemRemoved(position);
            }
        }

        private void onCheckClick(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Flips the flag, e.g. false to true, which makes bind swap the icon for the
                // remove control on redraw.
                checked.set(position, !(Boolean) checked.get(position));
                notifyItemChanged(position);
            }
        }

        private void onUncheckClick(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Redraws only when the row was checked; tapping the text of an unchecked row does
                // nothing.
                if ((Boolean) checked.get(position)) {
                    checked.set(position, false);
                    notifyItemChanged(position);
                }
            }
        }

        void bind(DrugNameModel model, int position) {
            // A checked row swaps its icon for the remove control
            if ((Boolean) checked.get(position)) {
                binding.icon.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.icon.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
            }
            ViewUtils.setHtmlText(binding.subtitleText, model.getTitle());
        }
    }

    interface OnItemRemovedListener {
        void onItemRemoved(int position);
    }
}
