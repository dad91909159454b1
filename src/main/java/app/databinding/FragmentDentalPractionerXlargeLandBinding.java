/*
 * Binds the large-landscape dental layout, which holds the included_web_view layout as a nested
 * binding beside the list. mapBindings fills three slots: the root at 0, the nested binding at 1
 * and recycler_view_dental at 2. The parent registers the nested binding and then drives it:
 * invalidateAll also invalidates the child, executeBindings flushes the child after clearing the
 * parent's flags, and hasPendingBindings is true if either one has work. Changes the child reports
 * come back through onFieldChange index 0 and set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.R;

public class FragmentDentalPractionerXlargeLandBinding extends DentalPractitionersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Three entries cover the three slots. The setIncludes call for slot 0, the root, says
        // that the layout tagged included_web_view becomes a binding in slot 1, inflated from
        // R.layout.included_web_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] { "included_web_view"}
            , new int[] { 1}
            , new int[] { R.layout.included_web_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_dental, 2);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentDentalPractionerXlargeLandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDentalPractionerXlargeLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] already holds an IncludedWebBinding rather than a view, because that slot
        // was declared as an include above.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.IncludedWebBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of includedWeb, so a rebind the child requests runs
        // through this binding.
        setContainedBinding(this.includedWeb);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child is flushed only after the parent's flags are reset, so a child change that
        // marks the parent dirty again is not erased by this call.
        ViewDataBinding.executeBindingsOn(includedWeb);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // A clean parent still reports pending work while the included panel has unflushed
        // changes.
        if(this.includedWeb.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well means a full refresh of this binding also refreshes the
        // web panel.
        this.includedWeb.invalidateAll();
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
     * Property id 0 from the included binding sets bit 0x1 and returns true, which asks for a
     * rebind; any other id returns false.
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
