/*
 * Connects a ConstraintLayout-rooted layout to RecyclerListBinding: mapBindings returns two slots,
 * slot 1 is cast to the RecyclerView and slot 0 is the root. With no observed data, invalidateAll
 * sets one dirty bit and queues a pass, and executeBindings only clears that bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;

public class RecyclerListBindingImpl extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single id fills slot 1; the root in slot 0 makes 2 slots in total.
        sViewsWithIds.put(R.id.recycler_list, 1);
    }


    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public RecyclerListBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerListBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(DataBindingComponent, root, 0, (RecyclerView)bindings[1]
        );
        // -1L is replaced by 0x1 when invalidateAll runs.
        this.mDirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        // Removes the tag used during mapping before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first rebind so hasPendingBindings later turns false.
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
            // Reports true while the invalidate bit is still set.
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
            // No bound expressions exist, so clearing the flags under the lock completes the pass.
            this.mDirtyFlags = 0;
        }
    }
}
