/*
 * Lays out an icon, a label and a hidden red dot vertically in code, reading android:src and
 * android:text once in the constructor. setSelected keeps the label bold only while selected.
 * setIndicator switches the dot between VISIBLE and GONE without touching the icon or the label.
 */
package com.dorvorix.bnf.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A bottom navigation entry: an icon (android:src) over a label (android:text), a small dot that
 * setIndicator shows, and a highlight while selected (setSelected).
 */
public class NavigationItem extends LinearLayout {

    private final AppCompatTextView labelView;

    private final View indicatorView;

    public NavigationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src, android.R.attr.text});
        AppCompatImageView iconView = new AppCompatImageView(context);
        // Indexes 0 and 1 follow the order of the attribute array above. A missing attribute
        // yields a null drawable or null text, which leaves that part empty.
        iconView.setImageDrawable(a.getDrawable(0));
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        labelView = new AppCompatTextView(context);
        labelView.setText(a.getText(1));
        a.recycle();
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A single size is used for both dot dimensions, for example 6dp becomes a 12 px square at
        // density 2.0.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        indicatorView = new View(context);
        indicatorView.setBackground(dot);
        // GONE rather than INVISIBLE, so the hidden dot takes up no space in the column.
        indicatorView.setVisibility(View.GONE);
        addView(indicatorView, new LayoutParams(size, size));
        // Called once at the end so the label starts with the normal typeface.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // An override can run from a superclass constructor before labelView is assigned, so the
        // null check keeps such a call from failing.
        if (labelView != null) {
            labelView.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    public void setIndicator(boolean visible) {
        indicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
