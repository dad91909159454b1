/*
 * Shows one tutorial page. newInstance stores the title, description, button text and page number
 * as fragment arguments. onCreateView inflates the layout and fills the title and description from
 * those arguments. Keeping the values in arguments lets a recreated fragment rebuild the same
 * page.
 */
package com.dorvorix.bnf.features.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.BaseViewModelFragment;
import com.dorvorix.bnf.utilities.ViewUtils;

import databinding.WalkThroughPageBinding;

public class WalkThroughPageFragment extends BaseViewModelFragment {

    private WalkThroughPageBinding binding;

    /**
     * Arguments, unlike constructor parameters, are restored by the fragment manager when the
     * fragment is recreated.
     */
    public static WalkThroughPageFragment newInstance(String title, String description, String button, int number) {
        WalkThroughPageFragment fragment = new WalkThroughPageFragment();
        Bundle args = new Bundle();
        args.putString("args_tutorial_title", title);
        args.putString("args_tutorial_description", description);
        args.putString("args_tutorial_button_text", button);
        args.putInt("args_tutorial_number", number);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when no arguments are set. On page 0, three fixed character ranges of the
     * description are made bold. Those offsets match the first-page description text, so changing
     * that string means updating them.
     */
    private void populateViews() {
        Bundle args = getArguments();
        if (args != null) {
            binding.titleView.setText(args.getString("args_tutorial_title"));
            binding.descriptionView.setText(args.getString("args_tutorial_description"));

            // Highlight fixed parts of the first page's description
            if (args.getInt("args_tutorial_number") == 0) {
                ViewUtils.setBoldSpan(binding.descriptionView, 35, 42);
                ViewUtils.setBoldSpan(binding.descriptionView, 44, 52);
                ViewUtils.setBoldSpan(binding.descriptionView, 56, 65);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, container, false);
        populateViews();
        return binding.getRoot();
    }
}
