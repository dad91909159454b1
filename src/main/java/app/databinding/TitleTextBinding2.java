/*
 * Binds a layout whose root is an AppCompatTextView and exposes it as the public textView of
 * TextBaseBinding. No ids are mapped, so mapBindings returns a one-slot array holding the root.
 * Afterwards the only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleTextBinding2 extends TextBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root is the only view collected.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public TitleTextBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, TitleTextBinding2.sIncludes, TitleTextBinding2.sViewsWithIds));
    }

    private TitleTextBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 0, the root, becomes textView; the cast fails if the root is not an
        // AppCompatTextView.
        super(bindingComponent, view, 0, (AppCompatTextView) array[0]);
        this.mDirtyFlags = -1L;
        // Clears the root's plain tag through the inherited field, because no separate root field
        // exists here.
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
            // True until executeBindings resets the flag to 0.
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
