/*
 * Binds a list of Content entries to cells that show only a title, and turns a tap on a cell into
 * a request to open that entry. setItems swaps in the caller's list and redraws. Each holder wires
 * its click handler once and, on a tap, reads the item at its current adapter position. The
 * handler then checks the weakly held host: if the host is gone, nothing happens; otherwise
 * isTwoPane decides whether the host opens the content itself or the listener receives it.
 */
package adapters;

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
 * Lists the content sections of one entry (dental and nurse formularies, cautionary labels,
 * borderline and wound care details), one row per section title. A tap opens the section's HTML
 * through the host in a single pane, or hands it to the listener with two panes.
 */
public class DentalPractitionersAdapter extends RecyclerView.Adapter<DentalPractitionersAdapter.ContentViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound before setItems is
     * first called.
     */
    private List<Content> items = new ArrayList<>();

    /**
     * Held weakly so the adapter does not keep the host alive. Taps are ignored once it is gone.
     */
    private WeakReference<HomeView> hostRef;

    /**
     * Consulted only when the host reports two panes; a single-pane tap never reaches it.
     */
    private CautionaryLinkListener listener;

    public interface CautionaryLinkListener {
        void onLinkClicked(String content, String title, int openFrom);
    }

    /**
     * section is the caller's section key ("dental_practioners", "wound_care", ...); the callers
     * pass it, nothing here reads it.
     */
    public DentalPractitionersAdapter(HomeView host, CautionaryLinkListener listener, String section) {
        this.hostRef = new WeakReference<>(host);
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setItems(List<Content> items) {
        this.items = items;
        // The whole list may have changed, so every row is rebound rather than a known range.
        notifyDataSetChanged();
    }

    private HomeView getHost() {
        // Null means the host has been collected, and onItemClick then ignores the tap.
        return hostRef != null ? hostRef.get() : null;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drug_cell, parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private DividerBinding binding;

        ContentViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The handler is attached once per holder rather than in bind, so it looks up the item
            // when tapped instead of keeping the one bound last.
            binding.divider.setOnClickListener(this::onItemClick);
        }

        /**
         * In a single pane, the section opens through openWebContent; with two panes, its HTML and
         * title go to the listener. Both pass 4, the open code of a content section.
         */
        private void onItemClick(View view) {
            HomeView host = getHost();
            if (host != null) {
                Content item = items.get(getAdapterPosition());
                if (!host.isTwoPane()) {
                    host.openWebContent(item.getContent(), item.getTitle(), 4, "");
                } else {
                    listener.onLinkClicked(item.getContent(), item.getTitle(), 4);
                }
            }
        }

        void bind(Content item) {
            // Only the title is shown here; the item's HTML content is read only when the cell is
            // tapped.
            binding.divider.setTitleText(item.getTitle());
        }
    }
}
