/*
 * Binds the default dental list layout. Only recycler_view_dental is looked up, and it goes in
 * slot 1 of a two-slot array with the root in slot 0. includedWeb is null because this layout has
 * no included panel. One observed field, index 0, is declared for that panel: onFieldChange routes
 * it to onChangeIncludedWeb, which sets bit 0x1 of the dirty flags. invalidateAll sets the flags
 * to 0x2, executeBindings clears them, and hasPendingBindings reports any set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.R;

public class FragmentDentalPractionerBinding extends DentalPractitionersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_dental, 1);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentDentalPractionerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDentalPractionerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer index 0, which is the case that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending; executeBindings resets the flags to 0 without
            // looking at which bits are set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int idx, Object var, int retryIdx) {
        switch(idx) {
            case  0:
            return onChangeIncludedWeb((IncludedWebBinding) var, retryIdx);
        }
        return false;
    }

    /**
     * Only property id 0 marks the binding dirty and returns true. Other ids return false, so no
     * rebind is requested for them. Example: flags 0 with bindable 0 become 0x1 and
     * hasPendingBindings turns true.
     */
    private boolean onChangeIncludedWeb(IncludedWebBinding oIncludedWeb, int bindable) {
        switch(bindable) {
            case  0: {
                 {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
