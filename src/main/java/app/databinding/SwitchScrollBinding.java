/*
 * Holds a switch, a title text view, two dividers, a root ScrollView and a nested
 * IncludedWebBinding for layouts sharing this view set. A subclass passes them to the protected
 * constructor by position and they stay fixed in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SwitchScrollBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mFirstDivider;
    @Nullable
    public final IncludedWebBinding mIncludedWebView;
    @Nullable
    public final android.widget.ScrollView mRootScroll;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial mSwitch;
    @NonNull
    public final com.dorvorix.bnf.views.TextDividerView mSecondDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;

    /**
     * The two divider parameters share one type, so swapping them compiles but exchanges
     * firstDivider and secondDivider; rootScroll and includedWebView may be null.
     */
    protected SwitchScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView rootScroll
        , com.google.android.material.switchmaterial.SwitchMaterial switchView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , com.dorvorix.bnf.views.TextDividerView firstDivider
        , com.dorvorix.bnf.views.TextDividerView secondDivider
        , IncludedWebBinding includedWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootScroll = rootScroll;
        this.mSwitch = switchView;
        this.mTitleView = titleView;
        this.mFirstDivider = firstDivider;
        this.mSecondDivider = secondDivider;
        this.mIncludedWebView = includedWebView;
    }

}
