/*
 * Supplies the five tutorial pages to the view pager in WalkThroughActivity. It builds each page
 * as a WalkThroughPageFragment from string resources chosen by position. Pages 1 to 3 share the
 * Next button text, while the first and last pages use their own.
 */
package com.dorvorix.bnf.features.walkthrough;

import android.content.Context;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorvorix.bnf.R;

public class WalkThroughPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The activity's context, used only to resolve string resources for each page.
     */
    private Context context;

    WalkThroughPagerAdapter(FragmentManager fm, Context context) {
        // A FragmentStatePagerAdapter may destroy pages away from the current one and save their
        // state, so getItem builds a fresh fragment whenever a page is needed again.
        super(fm);
        this.context = context;
    }


    @Override
    public int getCount() {
        // Must agree with onNextClicked and setButtonTextForPage in the activity, which both treat
        // index 4 as the last page.
        return 5;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return WalkThroughPageFragment.newInstance(
                        context.getString(R.string.tutorial_first_title),
                        context.getString(R.string.tutorial_first_description),
                        context.getString(R.string.tutorial_first_button_text),
                        position
                );

            // From here the resource names run one behind the index: position 1 uses the
            // unnumbered strings, and position 2 uses the second set.
            case 1:
                return WalkThroughPageFragment.newInstance(
                        context.getString(R.string.tutorial_title),
                        context.getString(R.string.tutorial_description),
                        context.getString(R.string.tutorial_button_next),
                        position
                );

            case 2:
                return WalkThroughPageFragment.newInstance(
                        context.getString(R.string.tutorial_second_title),
                        context.getString(R.string.tutorial_second_description),
                        context.getString(R.string.tutorial_button_next),
                        position
                );
            case 3:
                return WalkThroughPageFragment.newInstance(
                        context.getString(R.string.tutorial_third_title),
                        context.getString(R.string.tutorial_third_description),
                        context.getString(R.string.tutorial_button_next),
                        position
                );
            case 4:
                return WalkThroughPageFragment.newInstance(
                        context.getString(R.string.tutorial_last_title),
                        context.getString(R.string.tutorial_last_description),
                        context.getString(R.string.tutorial_last_button_text),
                        position
                );
        }
        // Reached only for a position outside 0 to 4, which getCount rules out. It uses the
        // generic title as the description too.
        return WalkThroughPageFragment.newInstance(
                context.getString(R.string.tutorial_title),
                context.getString(R.string.tutorial_title),
                context.getString(R.string.tutorial_button_next),
                position
        );
    }
}
