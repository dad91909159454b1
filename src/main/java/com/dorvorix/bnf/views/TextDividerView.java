/*
 * Builds a padded title view with a 1 px light grey line under it, in code. setTitleText can
 * replace the XML text later, and setDividerVisibility hides the line without leaving a gap.
 */
package com.dorvorix.bnf.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tappable row: a title (android:text in the layout, or setTitleText) above a thin divider line.
 */
public class TextDividerView extends LinearLayout {

    private final AppCompatTextView titleView;

    private final View dividerView;

    public TextDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        titleView = new AppCompatTextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        titleView.setText(a.getText(0));
        // Recycled only after the text is read, because the TypedArray must not be used once it is
        // returned.
        a.recycle();
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dividerView = new View(context);
        dividerView.setBackgroundColor(Color.LTGRAY);
        // A height of 1 is raw pixels, not dp, so the line stays one pixel thick on every density,
        // unlike the 16dp padding.
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setDividerVisibility(boolean visible) {
        // GONE removes the line from layout, so the row loses its 1 px.
        dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
