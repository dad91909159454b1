/*
 * Shows a list of WoundCare entries in a RecyclerView and turns a tap on an entry into a
 * navigation call on the HomeView callback. Non-null entries become divider cells that show their
 * title. Null entries become a footer cell with the favourite footer text. A tap opens a nested
 * list if the entry has children, one combined HTML page if its title matches the deep wound care
 * string, or otherwise a detail screen given the entry as JSON. The adapter keeps the list passed
 * to its constructor and changes it in place through setItems and removeItem.
 */
package com.dorvorix.bnf.features.woundcare;

import app.databinding.DividerBinding;
import app.databinding.SingleTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.features.favourites.FavouriteItems;
import com.dorvorix.bnf.features.favourites.FavouriteViewHolder;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WoundCareAdapter extends RecyclerView.Adapter implements FavouriteItems {

    private Context context;
    /**
     * Holds the constructor's list itself, not a copy, so setItems and removeItem change the
     * caller's list.
     */
    private List items;
    private HomeView callback;


    public WoundCareAdapter(Context context, List items, HomeView callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Refills the held list in place and then redraws every row. The argument must be a different
     * list from the held one, because clearing first would also empty it.
     */
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public String getItemName(int viewType) {
        // Treats its argument as a list index and returns the id of the entry at that index.
        return ((WoundCare) items.get(viewType)).getId();
    }

    class WoundCareHolder extends RecyclerView.ViewHolder {

        DividerBinding binding;

        WoundCareHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Taps are taken on the divider view inside the row, not on the row root.
            binding.divider.setOnClickListener(v -> onItemClick(binding, v));
        }

        private void onItemClick(DividerBinding binding, View view) {
            List children = new ArrayList();
            // A holder that is being removed or is not yet laid out has no position, so the tap is
            // ignored instead of indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            WoundCare careContainer = (WoundCare) items.get(getAdapterPosition());

            if (!ViewUtils.isListEmpty(careContainer.getChildren())) {

                // If the parent also has its own content, a childless copy of it goes first, so
                // the nested list shows the parent's text as its first row. For example, a parent
                // with children [A, B] opens [copy, A, B].
                if (!ViewUtils.isListEmpty(careContainer.getContent())) {
                    WoundCare topCare = new WoundCare();
                    topCare.setId(careContainer.getId());
                    topCare.setTitle(careContainer.getTitle());
                    topCare.setContent(careContainer.getContent());
                    topCare.setChildren(null);
                    children.add(topCare);
                }

                children.addAll(careContainer.getChildren());
                callback.openWoundCareList(careContainer.getTitle(), children);
            } else {
                // A leaf opens something only if getChildren() is exactly null, not merely empty,
                // and it has content.
                if (!ViewUtils.isListEmpty(careContainer.getContent())
                        && careContainer.getChildren() == null) {

                    final Context context = binding.divider.getContext();
                    // WoundCareListFragment writes this title into the first entry of the data it
                    // observes, so that entry is the one shown as a combined page.
                    if (context != null && careContainer.getTitle()
                            .equals(context.getString(R.string.title_wound_care_deep))) {
                        List<Content> children1 = new ArrayList<>(careContainer.getContent());

                        String body = "";
                        // Each content item adds an h2 heading and then its HTML, in list order.
                        // For example, (A, x) and (B, y) give "<h2>A</h2>x<h2>B</h2>y".
                        for (int index = 0; index < children1.size(); index++) {
                            if (body.isEmpty()) {
                                body = String.format("<h2>%s</h2>%s", children1.get(index).getTitle(), children1.get(index).getContent());
                            } else {
                                body = String.format("%s<h2>%s</h2>%s", body, children1.get(index).getTitle(), children1.get(index).getContent());
                            }
                        }

                        callback.logAnalyticsEvent("Wound_care_detail");
                        callback.openWebContent(body, "", 0, "");
                    } else {
                        // Other leaves send the whole entry as Gson JSON, the form that
                        // WoundCareDetailFragment.loadWoundCare reads back into a WoundCare.
                        callback.openWoundCareDetail(new Gson().toJson(careContainer), careContainer.getTitle());
                    }
                }
            }
        }

        void bind(WoundCare indicationList) {
            binding.divider.setTitleText(indicationList.getTitle());

            // The divider is hidden on the last row only, and only when the first list entry is
            // null.
            if (items.get(0) == null) {
                binding.divider.setDividerVisibility(getAdapterPosition() != (getItemCount() - 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries act as footer rows: type 0 is data and type 1 is the footer, matching the
        // two branches of onCreateViewHolder.
        return items.get(position) != null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WoundCareHolder) {
            ((WoundCareHolder) holder).bind((WoundCare) items.get(position));
        } else if (holder instanceof FavouriteViewHolder) {
            final FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
            viewHolder.setTitle(context.getString(R.string.favourite_footer));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            DividerBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext())
                            , R.layout.item_drug_cell, parent, false);
            return new WoundCareHolder(binding);
        } else {
            SingleTextBinding singleTextBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_title, parent, false);
            return new FavouriteViewHolder(singleTextBinding);
        }
    }

    @Override
    public void removeItem(int position) {
        // Removes one row and animates just that change instead of redrawing the list. The
        // position must be a valid index.
        items.remove(position);
        notifyItemRemoved(position);
    }
}
