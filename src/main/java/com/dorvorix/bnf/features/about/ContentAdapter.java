/*
 * Lists the content entries of one about record and routes a tap either to a full web screen or,
 * in two-pane layouts, to a listener. setContents replaces the list and redraws it; each holder
 * shows its entry's title. On click the holder fetches the HomeView from a weak reference.
 * Single-pane opens web content with the entry's id and title, index 3 and the adapter's title;
 * two-pane calls the listener with the id, title and 3.
 */
package com.dorvorix.bnf.features.about;

import app.databinding.DividerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.features.home.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    private List<Content> contents = new ArrayList<>();
    /**
     * Title of the parent record, passed to openWebContent as its last argument.
     */
    private String title;
    private WeakReference<HomeView> homeRef;
    /**
     * Held strongly, unlike the HomeView; AboutDetailFragment passes itself.
     */
    private ContentClickListener listener;

    ContentAdapter(HomeView homeView,
                   ContentClickListener listener,
                   String title) {
        homeRef = new WeakReference<>(homeView);
        this.listener = listener;
        this.title = title;
    }

    private HomeView getHome() {
        return (homeRef != null) ? homeRef.get() : null;
    }

    /**
     * AboutDetailFragment implements this; ContentViewHolder calls it only in two-pane mode.
     */
    interface ContentClickListener {
        void onContentSelected(String id, String title, int index);
    }

    /**
     * The given list replaces the current one as is, and every row is redrawn.
     */
    void setContents(List<Content> contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    public void bindContent(ContentViewHolder holder, int position) {
        holder.bind(contents.get(position));
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        var binding = (DividerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drug_cell, parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        bindContent(holder, position);
    }

    class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ContentViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.divider.setOnClickListener(this);
        }

        void bind(Content content) {
            binding.divider.setTitleText(content.getTitle());
        }

        /**
         * Declared after the constructor but assigned in it, before any click can read it.
         */
        private DividerBinding binding;

        @Override
        public void onClick(View v) {
            HomeView homeView;
            // Returns for any view other than this holder's divider.
            if (v.getId() != binding.divider.getId()) {
                return;
            }

            homeView = getHome();
            // No navigation once the HomeView has been collected.
            if (homeView == null) {
                return;
            }

            // The entry is read at the holder's current adapter position at click time.
            if (!homeView.isTwoPane()) {
                homeView.openWebContent(contents.get(getAdapterPosition()).getId(),
                        contents.get(getAdapterPosition()).getTitle(),
                        3,
                        title);

            } else
                listener.onContentSelected(contents.get(getAdapterPosition()).getId(),
                        contents.get(getAdapterPosition()).getTitle(),
                        3);

        }
    }
}
