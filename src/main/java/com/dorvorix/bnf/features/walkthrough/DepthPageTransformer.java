/*
 * Animates the walkthrough pager's pages according to each page's offset: ViewPager calls
 * transformPage for every visible page, and the branch that position selects sets alpha,
 * translation and scale.
 */
package com.dorvorix.bnf.features.walkthrough;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the walkthrough pager: the page moving to the left slides out as usual,
 * while the page moving to the right fades and shrinks in place, so it seems to sink away.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        if (position < -1) {
            // Way off-screen to the left.
            page.setAlpha(0f);
        } else if (position <= 0) {
            // Moving to the left: the default slide.
            page.setAlpha(1f);
            // These resets matter because the same view may still carry the alpha, shift and scale
            // set earlier by the right-moving branch.
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 1) {
            // Moving to the right: fade out, counter the slide and shrink down to MIN_SCALE.
            page.setAlpha(1 - position);
            // Example: at position 0.5 on a 1080-pixel page, the translation is -540, which
            // cancels the pager's own shift, and alpha is 0.5.
            page.setTranslationX(pageWidth * -position);
            // The scale runs from 1 at position 0 down to 0.75 at position 1; at 0.5 it is 0.75 +
            // 0.25 * 0.5 = 0.875.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            // Way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
