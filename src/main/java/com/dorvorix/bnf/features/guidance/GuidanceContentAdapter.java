/*
 * Adapter that shows each Content of one guidance as a single titled row. GuidanceContentFragment
 * creates it with the host, itself as listener and the guidance title, then feeds it the fetched
 * content through setItems. Each click reads the id and title at the clicked position and sends
 * them with type 3.
 */
package com.dorvorix.bnf.features.guidance;

import app.databinding.DividerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.features.home.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the content sections of one guidance. A click opens the section through the host in a
 * single pane, or passes it to callbacks with two panes.
 */
class GuidanceContentAdapter extends RecyclerView.Adapter {

    private List<Content> items = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the host alive; getHost returns null once it has
     * been collected, and clicks are then ignored.
     */
    private WeakReference<HomeView> host;
    private String guidanceTitle;
    /**
     * Strong reference, called only on the two-pane path.
     */
    private ContentSelectionListener callbacks;

    interface ContentSelectionListener{
       void onContentSelected(String id, String title, int type);
    }

    GuidanceContentAdapter(HomeView host, ContentSelectionListener callbacks, String title){
        this.host = new WeakReference<>(host);
        this.callbacks = callbacks;
        this.guidanceTitle = title;
     }

     private HomeView getHost(){
        return host != null ? host.get() : null;
     }


    class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private DividerBinding binding;

        ContentViewHolder(DividerBinding b) {
            super(b.getRoot());
            this.binding = b;
            // The listener is set on the divider view, and onClick acts only when the clicked
            // view's id is R.id.txt2; any other id does nothing.
            b.divider.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.txt2){
                HomeView host = getHost();
                if (host != null) {

                    // Sent before the two-pane check, so it happens on both paths.
                    host.logAnalyticsEvent("Guidance_detail");

                    if (!host.isTwoPane()) {
                        // The position is read at click time, so the row's current item is used;
                        // guidanceTitle from the constructor goes as the last argument.
                        host.openWebContent(
                                items.get(getAdapterPosition()).getId(),
                                items.get(getAdapterPosition()).getTitle(),
                                3, guidanceTitle
                        );
                    } else {
                        callbacks.onContentSelected(items.get(getAdapterPosition()).getId(), items.get(getAdapterPosition()).getTitle(), 3);
                    }
                }
            }
        }

        void bind(Content item) {
            binding.divider.setTitleText(item.getTitle());
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    void setItems(List<Content> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void bindContent(ContentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, so onBindViewHolder can cast each holder to
        // ContentViewHolder.
        DividerBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drug_cell, parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContent((ContentViewHolder) holder, position);
    }
}
