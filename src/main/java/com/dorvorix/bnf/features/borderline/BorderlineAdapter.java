/*
 * Shows borderline substance entries in a RecyclerView and decides what a tap on an entry opens.
 * setItems swaps the backing list. Each row's click handler looks its entry up by the current
 * adapter position, then routes through the HomeView callback to one of three screens: a nested
 * list, a web page built from the entry's content, or a detail screen that receives the entry as
 * JSON. A null element in the list stands for a title header row rather than an entry, and that
 * choice drives both the view type and the view holder picked.
 */
package com.dorvorix.bnf.features.borderline;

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
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.features.favourites.FavouriteItems;
import com.dorvorix.bnf.features.favourites.FavouriteViewHolder;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * getItemName and removeItem come from FavouriteItems; removeItem deletes from the same list
 * setItems installed, so the caller's list is changed too.
 */
public class BorderlineAdapter extends RecyclerView.Adapter implements FavouriteItems {

    private List<BorderLineTable> items = new ArrayList<>();

    private Context context;

    private HomeView callback;

    public BorderlineAdapter(Context context, HomeView callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Keeps the given list by reference rather than copying it, and redraws every row since no
     * diff is computed.
     */
    public void setItems(List<BorderLineTable> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public String getItemName(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Type 0 means an entry and 1 a header; onCreateViewHolder inflates by the same numbers, so
     * the two must change together.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) != null) {
            return 0; // borderline item
        } else {
            return 1; // header
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class made by onCreateViewHolder; header rows never read their
        // list element, which is null.
        if (holder instanceof BorderlineAdapter.BorderlineItemViewHolder) {
            BorderlineItemViewHolder itemViewHolder = (BorderlineItemViewHolder) holder;
            itemViewHolder.bind(items.get(position));
        } else if (holder instanceof FavouriteViewHolder) {
            FavouriteViewHolder headerViewHolder = (FavouriteViewHolder) holder;
            headerViewHolder.setTitle(context.getString(R.string.borderline_substances));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            DividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drug_cell,
                    parent, false);
            return new BorderlineAdapter.BorderlineItemViewHolder(binding);
        } else {
            SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title,
                    parent, false);
            return new FavouriteViewHolder(binding);
        }
    }

    @Override
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    class BorderlineItemViewHolder extends RecyclerView.ViewHolder {
        DividerBinding binding;

        BorderlineItemViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, so onRowClicked must read the entry by position
            // at click time rather than keep the one last bound.
            binding.divider.setOnClickListener(view -> onRowClicked(binding, view));
        }

        private void onRowClicked(DividerBinding binding, View view) {
            List<BorderLineTable> borderlines = new ArrayList<>();

            // getAdapterPosition gives the row's position when clicked, so a recycled holder acts
            // on whatever entry it now shows.
            BorderLineTable borderLineTable = items.get(getAdapterPosition());

            // An entry with children opens a nested list. If it also has its own content, a copy
            // holding only id, title and content goes first, with children set to null so that
            // tapping that copy in the nested list falls into the content branch below.
            if (!ViewUtils.isListEmpty(borderLineTable.getChildren())) {
                if (!ViewUtils.isListEmpty(borderLineTable.getContent())) {
                    BorderLineTable borderline = new BorderLineTable();
                    borderline.setId(borderLineTable.getId());
                    borderline.setTitle(borderLineTable.getTitle());
                    borderline.setContent(borderLineTable.getContent());
                    borderline.setChildren(null);
                    borderlines.add(borderline);
                }

                borderlines.addAll(borderLineTable.getChildren());


                callback.openBorderlineList(borderLineTable.getTitle(), borderlines);
            } else if (!ViewUtils.isListEmpty(borderLineTable.getContent()) && borderLineTable.getChildren() == null) {

                // Reached only when children is exactly null and content is not empty; an entry
                // matching neither branch does nothing on tap.
                Context context = binding.divider.getContext();
                // The introduction entry is recognised by its title, which
                // BorderlineListFragment.reorderList sets to this same string, and it is shown as
                // one web page instead of the detail screen.
                if(context != null && borderLineTable.getTitle().equals(context.getString(R.string.borderline_introduction))){
                    List<Content> contents = new ArrayList<>(borderLineTable.getContent());
                    String borderLineHtml = "";
                    // Each content item adds an h2 title and then its body; for items (A, a) and
                    // (B, b) the result is <h2>A</h2>a<h2>B</h2>b.
                    for (int i = 0; i < contents.size(); i++) {
                        if(borderLineHtml.isEmpty()){
                            borderLineHtml = String.format("<h2>%s</h2>%s", contents.get(i).getTitle(), contents.get(i).getBody());
                        }else{
                            borderLineHtml = String.format("%s<h2>%s</h2>%s", borderLineHtml ,contents.get(i).getTitle(), contents.get(i).getBody());
                        }
                    }

                    callback.logAnalyticsEvent("Borderline_detail");
                    callback.openWebContent(borderLineHtml,context.getString(R.string.borderline_substances), 0, "");
                } else {
                    // Other content entries travel as a Gson JSON string, the form
                    // BorderlineDetailFragment reads back from its arguments and parses into a
                    // BorderLineTable.
                    Gson gson = new Gson();
                    callback.openBorderlineDetail(gson.toJson(borderLineTable),
                            items.get(getAdapterPosition()).getTitle());
                }
            }
        }

        void bind(BorderLineTable title) {
            binding.divider.setTitleText(title.getTitle());
            // The last row's divider is hidden only when the list starts with a header; otherwise
            // the divider visibility is left as it is.
            if (items.get(0) == null) {
                binding.divider.setDividerVisibility(getAdapterPosition() != getItemCount() - 1);
            }
        }
    }
}
