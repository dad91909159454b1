/*
 * Lists about records as tappable rows and turns a tap into a request to open that record's detail
 * screen. The fragment supplies the list through setRecords, which swaps the reference and redraws
 * every row. Each view holder sets its title on bind and looks up the record at its current
 * adapter position when clicked. HomeView is held through a weak reference, so taps are ignored
 * once it has been collected.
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
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.features.home.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AboutRecordsAdapter extends RecyclerView.Adapter<AboutRecordsAdapter.AboutRecordViewHolder> {

    /**
     * Starts empty so getItemCount is zero before the first setRecords.
     */
    private List<AboutRecordTable> records = new ArrayList<>();
    /**
     * A weak reference doesn't keep the HomeView alive; getHome returns null once it is collected.
     */
    private WeakReference<HomeView> homeRef;

    private HomeView getHome() {
        return (homeRef != null) ? homeRef.get() : null;
    }

    AboutRecordsAdapter(HomeView homeView) {
        homeRef = new WeakReference<>(homeView);
    }

    /**
     * The given list is stored as is, and notifyDataSetChanged redraws all rows since no
     * difference is computed.
     */
    void setRecords(List<AboutRecordTable> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public void bindRecord(AboutRecordViewHolder holder, int position) {
        holder.bind(records.get(position));
    }


    @NonNull
    @Override
    public AboutRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drug_cell, parent, false);
        return new AboutRecordViewHolder((DividerBinding) binding);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AboutRecordViewHolder holder, int position) {
        bindRecord(holder, position);
    }

    class AboutRecordViewHolder extends RecyclerView.ViewHolder {
        DividerBinding binding;

        AboutRecordViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder; the record is looked up at click time, so a
            // recycled holder opens the record it currently shows.
            binding.divider.setOnClickListener(v -> onRecordClicked(v));
        }

        private void onRecordClicked(View v) {
            var homeView = getHome();
            if (homeView == null)
                return;

            // getAdapterPosition gives the holder's current position, read once for the id and
            // once for the title.
            homeView.openAboutDetail(records.get(getAdapterPosition()).getId(),
                    records.get(getAdapterPosition()).getTitle());
        }

        void bind(AboutRecordTable record) {
            binding.divider.setTitleText(record.getTitle());
        }
    }
}
