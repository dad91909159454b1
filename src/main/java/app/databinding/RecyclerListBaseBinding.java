/*
 * Holds one RecyclerView, supplied once by a subclass constructor, in a public final field.
 */
package app.databinding;

import android.view.View;

public abstract class RecyclerListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
