/*
 * Lists the letters A to Z as clickable cells and reports the tapped letter to the Context it was
 * built with, which must implement LetterSelectListener. The letter array is fixed, so the row
 * count is always 26 and each position maps straight to one letter.
 */
package com.dorvorix.bnf.features.drugs;

import app.databinding.DividerBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;

public class LetterAdapter extends RecyclerView.Adapter{

    private String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private LetterSelectListener listener;

    class LetterViewHolder extends RecyclerView.ViewHolder {

        private DividerBinding binding;

        LetterViewHolder(@NonNull DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.divider.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Uses the holder's position at click time to index the letter array, so position 0
            // reports "A" and position 25 reports "Z".
            listener.onLetterSelected(letters[getAdapterPosition()]);
        }

        void bind(int position) {
            this.binding.divider.setTitleText(letters[position]);
        }
    }

    public LetterAdapter(Context context) {
        // Throws ClassCastException right away if the context is not a LetterSelectListener.
        listener = (LetterSelectListener)context;
    }

    @NonNull
    @Override
    public LetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        DividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_drug_cell, parent, false);
        return new LetterViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return letters.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder makes nothing but LetterViewHolder, so this cast holds for every row.
        bindLetter((LetterViewHolder)holder, position);
    }

    public void bindLetter(LetterViewHolder holder, int position) {
        holder.bind(position);
    }

    public interface LetterSelectListener {
        void onLetterSelected(String letter);
    }
}
