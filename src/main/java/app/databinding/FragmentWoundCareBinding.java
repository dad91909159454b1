/*
 * Binds the wound care list layout to databinding.WoundCareListBinding. recycler_view_wound_care,
 * container and text_view_three sit in slots 1 to 3 of a four-slot array, with the root in slot 0.
 * They are passed up in the order container, list, text, cast to LinearLayout, RecyclerView and
 * AppCompatTextView. There are no variables or observed fields, so the dirty flag only tracks
 * whether the pass scheduled by invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.R;

public class FragmentWoundCareBinding extends databinding.WoundCareListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_wound_care, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.text_view_three, 3);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentWoundCareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWoundCareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by the superclass order, not slot order: slot 2 first, then 1, then 3. A
        // layout whose container is not a LinearLayout fails this cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass; executeBindings resets the flag to 0 and touches no views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int idx, Object var, int retryIdx) {
        // Every index is ignored, because the superclass was told there are 0 observed fields.
        switch(idx) {
            default:
            return false;
        }
    }
}
