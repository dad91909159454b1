/*
 * Wraps a single-text layout as a RecyclerView row and lets an adapter set its one line of text,
 * as the drug list does for its section title.
 */
package com.dorvorix.bnf.features.favourites;

import app.databinding.SingleTextBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FavouriteViewHolder extends RecyclerView.ViewHolder {

    private SingleTextBinding binding;

    public FavouriteViewHolder(@NonNull SingleTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setTitle(String titleText) {
        binding.textView.setText(titleText);
    }
}
