/*
 * Holds a RecyclerView and a nested IncludedWebBinding for layouts that share these two views;
 * subclasses locate both and pass them to the protected constructor, and the nested binding is
 * null where a layout has no such include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerWebViewBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    public final IncludedWebBinding mIncludedWebView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    protected RecyclerWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , IncludedWebBinding includedWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = recyclerView;
        this.mIncludedWebView = includedWebView;
    }

}
