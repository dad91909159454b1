/*
 * Binds a layout whose root is itself a TextView. No ids are mapped, so mapBindings fills a
 * one-slot array holding just the root, which is kept in a private field rather than exposed
 * through the base class. A dirty flag is the only other state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextBinding extends ViewBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs a slot; only the root, at slot 0, is collected.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final TextView textView;

    public TextBinding(final DataBindingComponent bindingComponent, final View view) {
        // Array size 1, which holds the root alone.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, TextBinding.sIncludes, TextBinding.sViewsWithIds));
    }

    private TextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The root is cast to TextView, so the layout's root element must be one, or construction
        // throws ClassCastException.
        this.textView = (TextView) array[0];
        this.textView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
