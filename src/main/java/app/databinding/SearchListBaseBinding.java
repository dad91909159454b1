/*
 * Holds the five views of a search screen: a container layout, the results list, the search field
 * and two text views. A subclass supplies each view once in the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class SearchListBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * An inner layout, distinct from the root, which subclasses keep separately.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.SearchView searchView;
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    /**
     * The subclass chooses which inflated view fills each slot. For example, SearchListBinding
     * passes slot 5, first_text, as firstText.
     */
    protected SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.SearchView searchView
        , androidx.appcompat.widget.AppCompatTextView firstText
        , androidx.appcompat.widget.AppCompatTextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
