/*
 * Builds its content in code rather than from a layout. The constructor marks the row clickable
 * and adds one full-width padded text view filled from the XML android:text attribute.
 */
package com.dorvorix.bnf.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One contact option on the get-in-touch screen: a tappable row showing its label (android:text).
 */
public class GetInTouchCustomView extends LinearLayout {

    public GetInTouchCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        AppCompatTextView labelView = new AppCompatTextView(context);
        // Converts 16dp to pixels for this display, for example 32 px at density 2.0; the int cast
        // drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        labelView.setPadding(padding, padding, padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        labelView.setText(a.getText(0));
        // recycle hands the TypedArray back to the framework, so it must come after the text is
        // read.
        a.recycle();
        addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
