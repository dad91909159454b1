/*
 * Holds a header text view and eleven TextDividerView references for layouts that show a labelled
 * list of dividers. A subclass resolves the views and passes them up, and each one is stored in a
 * public final field.
 */
package app.databinding;

import android.view.View;

public abstract class DividerListBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final and set once in the constructor, so a subclass must supply every view at construction
     * time.
     */
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final com.dorvorix.bnf.views.TextDividerView divider1;
    public final com.dorvorix.bnf.views.TextDividerView divider2;
    public final com.dorvorix.bnf.views.TextDividerView divider3;
    public final com.dorvorix.bnf.views.TextDividerView divider4;
    public final com.dorvorix.bnf.views.TextDividerView divider5;
    public final com.dorvorix.bnf.views.TextDividerView divider6;
    public final com.dorvorix.bnf.views.TextDividerView divider7;
    public final com.dorvorix.bnf.views.TextDividerView divider8;
    public final com.dorvorix.bnf.views.TextDividerView divider9;
    public final com.dorvorix.bnf.views.TextDividerView divider10;
    public final com.dorvorix.bnf.views.TextDividerView divider11;
    /**
     * The subclass decides which inflated view fills each parameter. For example,
     * DividerScrollBinding passes the date_view as headerText. The local field count goes to
     * ViewDataBinding to size observer tracking.
     */
    protected DividerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView headerText
        , com.dorvorix.bnf.views.TextDividerView divider1
        , com.dorvorix.bnf.views.TextDividerView divider2
        , com.dorvorix.bnf.views.TextDividerView divider3
        , com.dorvorix.bnf.views.TextDividerView divider4
        , com.dorvorix.bnf.views.TextDividerView divider5
        , com.dorvorix.bnf.views.TextDividerView divider6
        , com.dorvorix.bnf.views.TextDividerView divider7
        , com.dorvorix.bnf.views.TextDividerView divider8
        , com.dorvorix.bnf.views.TextDividerView divider9
        , com.dorvorix.bnf.views.TextDividerView divider10
        , com.dorvorix.bnf.views.TextDividerView divider11
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
    }
}
