/*
 * Connects a ConstraintLayout-rooted layout to TitleTextBinding: mapBindings fills three slots,
 * slots 1 and 2 become the two text views and slot 0 is the root. No data is observed, so the
 * dirty flag only marks a queued rebind; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.R;

public class TitleTextBindingImpl extends TitleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids take slots 1 and 2; with root in slot 0, mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.second_text, 2);
    }


    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public TitleTextBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleTextBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes firstText and slot 2 secondText; the 0 field count matches having nothing
        // to observe.
        super(DataBindingComponent, root, 0, (AppCompatTextView)bindings[1]
                , (AppCompatTextView)bindings[2]
        );
        // Temporary all-dirty value until invalidateAll sets 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        // Clears the scanning tag; setRootTag then makes this binding retrievable from root.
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
            // The pass has nothing to evaluate, so it only zeroes the flags under the lock.
            this.mDirtyFlags = 0;
        }
    }
}
