/*
 * Stores a single RecyclerView reference that a subclass supplies once when it is constructed.
 */
package app.databinding;

import android.view.View;

public abstract class RecyclerOnlyBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected RecyclerOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
