/*
 * Connects a ConstraintLayout-rooted layout to RecyclerBinding: mapBindings fills two slots, slot
 * 1 becomes the RecyclerView and slot 0 is the root. No data is observed, so the dirty flag only
 * marks a pending rebind; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;

public class RecyclerBindingImpl extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // One id in slot 1 plus the root in slot 0 gives the 2 slots passed to mapBindings.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }


    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public RecyclerBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(DataBindingComponent, root, 0, (RecyclerView)bindings[1]
        );
        // Temporary all-dirty value; invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        // Clears the tag mapBindings used; setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only resets the flags.
            this.mDirtyFlags = 0;
        }
    }
}
