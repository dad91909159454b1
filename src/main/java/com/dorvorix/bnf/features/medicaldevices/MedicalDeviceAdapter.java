/*
 * Shows a list of medical devices in a RecyclerView: a null entry in the list becomes a title row,
 * and every other entry becomes a tappable device cell. setDevices swaps in a new list and redraws
 * it. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. A tap on a device cell asks the HomeView, held through a weak
 * reference, to open that device by id and title. getItemName and removeItem let FavouriteItems
 * callers read and drop rows by position.
 */
package com.dorvorix.bnf.features.medicaldevices;

import app.databinding.DividerBinding;
import app.databinding.SingleTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.features.favourites.FavouriteItems;
import com.dorvorix.bnf.features.favourites.FavouriteViewHolder;
import com.dorvorix.bnf.features.home.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MedicalDeviceAdapter extends RecyclerView.Adapter implements FavouriteItems {
    /**
     * Used only to load the title string shown in the header row.
     */
    private Context c;
    /**
     * Held weakly so the adapter does not keep the HomeView alive; once it is collected,
     * getFragment returns null and taps do nothing.
     */
    private WeakReference fragmentRef;
    private List<MedicalDeviceTable> devices = new ArrayList<>();

    public MedicalDeviceAdapter(Context c, HomeView fragment) {
        this.c = c;
        this.fragmentRef = new WeakReference<HomeView>(fragment);
    }

    private HomeView getFragment() {
        if (fragmentRef != null) {
            return (HomeView) fragmentRef.get();
        }
        return null;
    }

    public void setDevices(List<MedicalDeviceTable> devices) {
        // Keeps the caller's list itself rather than a copy, so removeItem changes that same list.
        this.devices = devices;
        notifyDataSetChanged();
    }

    @Override
    public String getItemName(int index) {
        // Returns the device id at that position as the item's name for the FavouriteItems
        // contract.
        return devices.get(index).getId();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry is the header row.
        if (devices.get(position) != null)
            return 0;

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MedicalDeviceViewHolder) {
            MedicalDeviceViewHolder viewHolder = (MedicalDeviceViewHolder) holder;
            viewHolder.bindDevice(devices.get(position));
        }
        else  if (holder instanceof FavouriteViewHolder) {
            FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
            viewHolder.setTitle(c.getString(R.string.medical_device_title));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 from getItemViewType gets a device cell; any other type, which is 1 for a null
        // entry, gets the title row.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DividerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_drug_cell, parent, false);
            return new MedicalDeviceViewHolder(binding);
        }
        else {
            SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title, parent, false);
            return new FavouriteViewHolder(binding);
        }
    }

    @Override
    public void removeItem(int index) {
        devices.remove(index);
        // Only this row is notified, so later rows shift up by one and keep their holders, whose
        // getAdapterPosition then reports the new positions.
        notifyItemRemoved(index);
    }

    class MedicalDeviceViewHolder extends RecyclerView.ViewHolder {
        DividerBinding binding;
        MedicalDeviceViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.divider.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            HomeView fragment = getFragment();
            int position = getAdapterPosition();
            // NO_POSITION comes back while the row is being removed or the list is mid-update, and
            // reading devices with it would fail.
            if (fragment != null && position != RecyclerView.NO_POSITION) {
                fragment.openMedicalDevice(devices.get(position).getId(), devices.get(position).getTitle());
            }
        }

        /**
         * With a header and three devices, getItemCount() is 4, so the device at position 3 hides
         * its divider and those at 1 and 2 show it.
         */
        void bindDevice(MedicalDeviceTable table) {
            // With a header row present, the last row hides its divider.
            if (devices.get(0) == null)
                binding.divider.setDividerVisibility((getAdapterPosition() != getItemCount() - 1));
            binding.divider.setTitleText(table.getTitle());
        }
    }
}
