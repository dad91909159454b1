/*
 * Lists the summary titles of one body system and opens a title's detail on tap. Rows come from
 * replaceTitles, which copies the given models. A non-null model becomes a divider row with its
 * title, and a null entry becomes a heading row showing the body systems caption. The interface
 * methods let other code read an entry's id by position and remove a row with an item-removal
 * notification. The host is held weakly, so taps are ignored once it is gone.
 */
package com.dorvorix.bnf.features.summary;

import app.databinding.DividerBinding;
import app.databinding.SingleTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.favourites.FavouriteItems;
import com.dorvorix.bnf.features.favourites.FavouriteViewHolder;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SummaryTitleAdapter extends RecyclerView.Adapter
        implements FavouriteItems {

    private List<SummaryTitleModel> titles = new ArrayList<>();
    private WeakReference<HomeView> listenerRef;
    private Context context;

    public SummaryTitleAdapter(Context context, HomeView listener) {
        this.context = context;
        listenerRef = new WeakReference<>(listener);
    }

    public void replaceTitles(List<SummaryTitleModel> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public String getItemName(int position) {
        // Returns the entry's id, not its title; a heading position holds null, so getId cannot be
        // called there.
        return titles.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * Type 0 is a title row and type 1 a heading, and onCreateViewHolder inflates item_drug_cell
     * or item_title to match.
     */
    @Override
    public int getItemViewType(int position) {
        if (titles.get(position) != null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SummaryTitleViewHolder) {
            SummaryTitleViewHolder holder = (SummaryTitleViewHolder) viewHolder;
            holder.bind(titles.get(position));
        } else if (viewHolder instanceof FavouriteViewHolder) {
            FavouriteViewHolder holder = (FavouriteViewHolder) viewHolder;
            holder.setTitle(context.getString(R.string.title_body_systems));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            DividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    (R.layout.item_drug_cell), parent, false);
            return new SummaryTitleViewHolder(binding);
        } else {
            SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    (R.layout.item_title), parent, false);
            return new FavouriteViewHolder(binding);
        }
    }

    @Override
    public void removeItem(int position) {
        // Removes the entry from the adapter's own copy and notifies just that position, so later
        // rows shift up without a full redraw.
        titles.remove(position);
        notifyItemRemoved(position);
    }

    class SummaryTitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DividerBinding binding;

        SummaryTitleViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.divider.setOnClickListener(this);
        }

        void bind(SummaryTitleModel title) {
            binding.divider.setTitleText(title.getTitle());
            // Divider hiding applies only when the first entry is a heading, and then the last row
            // has no divider. With 4 rows, the title rows at positions 1 and 2 keep their divider
            // and position 3 hides it.
            if (titles.get(0) == null) {
                binding.divider.setDividerVisibility(getAdapterPosition() != getItemCount() - 1);
            }
        }

        @Override
        public void onClick(View view) {
            // Only clicks from a view with id txt2 open the detail, passing the entry's id and
            // title to the host.
            if (view.getId() == R.id.txt2) {
                HomeView listener = getListener();
                if (listener != null) {
                    listener.openSummaryDetail(titles.get(getAdapterPosition()).getId(), titles.get(getAdapterPosition()).getTitle());
                }
            }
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
