/*
 * Shows drug names in a RecyclerView. A null entry in the backing list is drawn as a title row
 * carrying the drugs string, and every other entry is drawn as a clickable drug cell. Clicks go to
 * the hosting Context, which must implement DrugSelectListener, with the drug's title and id. The
 * adapter also acts as FavouriteItems, so swipe code can read an item's id and drop its row in
 * place, while replaceItems swaps the whole list.
 */
package com.dorvorix.bnf.features.drugletterlist;

import app.databinding.DividerBinding;
import app.databinding.SingleTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.features.favourites.FavouriteItems;
import com.dorvorix.bnf.features.favourites.FavouriteViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrugLetterListAdapter extends RecyclerView.Adapter implements FavouriteItems {

    private Context context;
    private DrugSelectListener listener;
    private ArrayList<DrugNameModel> drugs;

    public DrugLetterListAdapter(Context context, ArrayList<DrugNameModel> drugs) {
        this.context = context;
        // The cast throws ClassCastException at construction if the context does not implement
        // DrugSelectListener.
        listener = (DrugSelectListener)context;
        // The list is kept by reference rather than copied, so replaceItems and removeItem change
        // the caller's list as well.
        this.drugs = drugs;
    }

    @Override
    public int getItemCount() {
        return this.drugs.size();
    }

    /**
     * Type 0 means a drug cell and type 1 means the header row, and onCreateViewHolder relies on
     * these same two numbers.
     */
    @Override
    public int getItemViewType(final int position) {
        // a null entry is shown as the section header
        if (this.drugs.get(position) != null)
            return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // Dispatches on the holder class made in onCreateViewHolder rather than on the view type,
        // and header rows get a fixed title without reading their null entry.
        if (holder instanceof DrugViewHolder)
            ((DrugViewHolder)holder).bind(this.drugs.get(position));
        else if (holder instanceof FavouriteViewHolder)
            ((FavouriteViewHolder)holder).setTitle(context.getString(R.string.drugs));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == 0) {
            DividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_drug_cell, parent, false);
            return new DrugViewHolder(binding);
        } else {
            SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_title, parent, false);
            return new FavouriteViewHolder(binding);
        }
    }

    /**
     * Refills the same list object the adapter has held since construction, then redraws every row
     * at once.
     */
    public void replaceItems(List<DrugNameModel> drugs) {
        this.drugs.clear();
        this.drugs.addAll(drugs);
        notifyDataSetChanged();
    }

    @Override
    public String getItemName(int position) {
        // Returns the drug id, which the favourites screen passes on as the name of the favourite
        // to remove.
        return this.drugs.get(position).getId();
    }

    @Override
    public void removeItem(int position) {
        // Only this row is removed and animated, and every later row moves up one position.
        this.drugs.remove(position);
        notifyItemRemoved(position);
    }

    class DrugViewHolder extends RecyclerView.ViewHolder {

        private DividerBinding binding;

        DrugViewHolder(@NonNull DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.divider.setOnClickListener(this::onItemClick);
        }

        /**
         * Reads the drug at the holder's adapter position at click time, so the listener gets the
         * right drug even after earlier rows were removed.
         */
        private void onItemClick(View view) {
            listener.onDrugSelected(drugs.get(getAdapterPosition()).getTitle(),
                    drugs.get(getAdapterPosition()).getId());
        }

        void bind(DrugNameModel drug) {
            this.binding.divider.setTitleText(drug.getTitle());
            ArrayList<DrugNameModel> checkDrugs = drugs;
            // When the list begins with a null header, the divider is hidden on the final row
            // only; with five entries, position 4 has no divider. Lists without a header leave
            // divider visibility untouched.
            if (checkDrugs.get(0) == null) {
                binding.divider.setDividerVisibility(getAdapterPosition() != getItemCount() - 1);
            }
        }
    }

    public interface DrugSelectListener {
        void onDrugSelected(String drugName, String drugId);
    }

}
