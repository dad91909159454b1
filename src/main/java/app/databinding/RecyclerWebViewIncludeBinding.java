/*
 * Binds a ConstraintLayout root holding a RecyclerView and an included web view layout, exposing
 * the include as its own nested binding. Because the include is declared in sIncludes, mapBindings
 * puts a binding object, not a view, in slot 1. Invalidation, pending checks and binding passes
 * are each forwarded to the nested binding after this one handles its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvorix.bnf.BR;
import com.dorvorix.bnf.R;

public class RecyclerWebViewIncludeBinding extends RecyclerWebViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root in slot 0; its binding goes to slot 1 and is built from
        // the included_web_view layout, with sIncludes sized 3 to match the slot count.
        sIncludes.setIncludes(0, new String[] {"included_web_view"}, new int[] {1}, new int[] {R.layout.included_web_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // dirty flags of pending bindings
    private long mPendingFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerWebViewIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerWebViewIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (IncludedWebBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered as a contained binding before invalidateAll runs, so the nested binding is
        // already linked to this one when it is first invalidated.
        setContainedBinding(mIncludedWebView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is kept for changes to local field 0.
                mPendingFlags = 0x2L;
        }
        mIncludedWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding keeps this one reported as pending too, even after
        // its own flags are zero.
        if (mIncludedWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IncludedWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IncludedWebBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: after invalidateAll the flags are 0x2; a BR._all change on
                        // field 0 makes them 0x3, and executeBindings sets them back to 0.
                        mPendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mPendingFlags = 0;
        }
        // Own flags are cleared first, then the nested binding runs its pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mIncludedWebView);
    }
}
