/*
 * Connects the ProgressBinding fields to a ConstraintLayout-rooted layout: mapBindings fills four
 * slots, the private constructor casts slots 1 to 3 into the base constructor, and the root stays
 * in slot 0. Nothing is observed, so invalidateAll just sets one dirty bit and schedules a pass,
 * and executeBindings just clears it, which is what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.R;

public class ProgressBindingImpl extends ProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 3 regardless of the order they are put in; with root in slot 0,
        // mapBindings needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_value, 2);
        sViewsWithIds.put(R.id.value_text, 1);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }


    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public ProgressBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes progressBar, slot 2 titleText and slot 1 valueText.
        super(DataBindingComponent, root, 0, (ProgressBar)bindings[3]
                , (AppCompatTextView)bindings[2]
                , (AppCompatTextView)bindings[1]
        );
        // -1L is replaced by 0x1 when invalidateAll runs below.
        this.mDirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        // Clears the tag used during mapping; setRootTag then lets the binding be found from root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requests the first rebind so the dirty flag is cleared on the next pass.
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
            // No expressions to apply; zeroing the flags under the lock finishes the pass.
            this.mDirtyFlags = 0;
        }
    }
}
