/*
 * Holds references to a scroll root, three text views, nine TextDividerView dividers and a nested
 * IncludedWebBinding for layouts that share this set of views. A subclass maps its layout, picks
 * the view for each role and passes them all by position to the protected constructor; the root
 * scroll and included binding may be null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScrollDividerGridBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mDivider1;
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mDivider2;
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mDivider3;
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mDivider4;
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mDivider5;
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mDivider6;
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mDivider7;
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mDivider8;
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mDivider9;
    /**
     * Marked nullable: a layout without the include passes null here.
     */
    @Nullable
    public final IncludedWebBinding mIncludedWebView;
    @Nullable
    public final android.widget.ScrollView mRootScroll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mSubtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mThirdText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;

    /**
     * Every divider parameter has the same type, so a subclass that passes its slots in the wrong
     * order compiles but wires dividers to the wrong views; this order (scroll, title, third text,
     * subtitle, dividers 1 to 9, include) must match each subclass call.
     */
    protected ScrollDividerGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView rootScroll
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView thirdText
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , com.dorvorix.bnf.views.TextDividerView divider1
        , com.dorvorix.bnf.views.TextDividerView divider2
        , com.dorvorix.bnf.views.TextDividerView divider3
        , com.dorvorix.bnf.views.TextDividerView divider4
        , com.dorvorix.bnf.views.TextDividerView divider5
        , com.dorvorix.bnf.views.TextDividerView divider6
        , com.dorvorix.bnf.views.TextDividerView divider7
        , com.dorvorix.bnf.views.TextDividerView divider8
        , com.dorvorix.bnf.views.TextDividerView divider9
        , IncludedWebBinding includedWebView
    ) {
        // The base ViewDataBinding is set up first; each field is then assigned once and, being
        // final, never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootScroll = rootScroll;
        this.mTitleView = titleView;
        this.mThirdText = thirdText;
        this.mSubtitleView = subtitleView;
        this.mDivider1 = divider1;
        this.mDivider2 = divider2;
        this.mDivider3 = divider3;
        this.mDivider4 = divider4;
        this.mDivider5 = divider5;
        this.mDivider6 = divider6;
        this.mDivider7 = divider7;
        this.mDivider8 = divider8;
        this.mDivider9 = divider9;
        this.mIncludedWebView = includedWebView;
    }

}
