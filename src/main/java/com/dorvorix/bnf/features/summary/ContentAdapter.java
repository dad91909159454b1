/*
 * Lists the content entries of one summary and routes a tap either to the detail fragment's pane
 * or to the host's web view. replaceItems copies the given entries into the adapter's own list and
 * redraws everything, and each row shows only the entry's title. The host is held weakly, and the
 * summary title is kept so it can be passed on with web content.
 */
package com.dorvorix.bnf.features.summary;

import app.databinding.DividerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.features.home.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    private List<Content> items = new ArrayList<>();
    /**
     * Weak so the adapter does not keep the host alive; once the host is cleared, getListener
     * returns null and taps do nothing.
     */
    private WeakReference<HomeView> listenerRef;
    private ContentClickListener clickListener;
    private String summaryTitle;

    ContentAdapter(HomeView listener, ContentClickListener clickListener, String summaryTitle) {
        listenerRef = new WeakReference<>(listener);
        this.clickListener = clickListener;
        this.summaryTitle = summaryTitle;
    }

    /**
     * Copies rather than keeps the caller's list, so later changes to that list do not reach the
     * adapter without another call.
     */
    void replaceItems(List<Content> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void bindItem(ContentViewHolder holder, int position) {
        Content item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                (R.layout.item_drug_cell), parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int i) {
        bindItem(holder, i);
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DividerBinding binding;

        ContentViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.divider.setOnClickListener(this);
        }

        void bind(Content content) {
            binding.divider.setTitleText(content.getTitle());
        }

        @Override
        public void onClick(View view) {
            // Only clicks on a view whose id is txt2 are acted on; clicks from any other id are
            // ignored.
            if (view.getId() == R.id.txt2) {
                HomeView listener = getListener();
                if (listener != null) {
                    listener.logAnalyticsEvent("Summaries_detail");
                    // Type starts at 2 and becomes 6 when the title contains the exact text
                    // Malaria prophylaxis, so a title of Malaria prophylaxis in adults gives 6;
                    // the check is case sensitive.
                    int type = 2;
                    if (items.get(getAdapterPosition()).getTitle().contains("Malaria prophylaxis")) {
                        type = 6;
                    }
                    // Only entries in two-pane mode and not malaria go to clickListener.
                    // Everything else, including every malaria entry, goes to openWebContent
                    // together with the summary title.
                    if (listener.isTwoPane() && !items.get(getAdapterPosition()).getTitle().contains("Malaria prophylaxis")) {
                        clickListener.onContentSelected(items.get(getAdapterPosition()).getId(),
                                items.get(getAdapterPosition()).getTitle(), type);
                    } else {
                        listener.openWebContent(items.get(getAdapterPosition()).getId(),
                                items.get(getAdapterPosition()).getTitle(), type, summaryTitle);
                    }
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

    /**
     * Implemented by SummaryDetailFragment, which receives the entry id, title and type for
     * two-pane display.
     */
    interface ContentClickListener {
        void onContentSelected(String id, String content, int type);
    }
}
