/*
 * Binds a ConstraintLayout that wraps a single RecyclerView to RecyclerListBaseBinding. The
 * recycler_view_devices view fills the base recyclerView field, and the root is kept privately so
 * it can be tagged. With no variables, a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import com.dorvorix.bnf.R;

public class RecyclerConstraintBinding2 extends RecyclerListBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The only mapped id; the root takes slot 0.
        sViewsWithIds.put(R.id.recycler_view_devices, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerConstraintBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerConstraintBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The base class has no field for the root, so this binding holds it itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.tag_default));
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never has a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
