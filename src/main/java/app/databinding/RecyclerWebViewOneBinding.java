/*
 * Binds a ConstraintLayout root holding only a RecyclerView; the included web binding of
 * RecyclerWebViewBinding is always null here. The layout sets no variables, so executeBindings
 * does no more than clear the dirty flags, while onFieldChange still accepts a change on local
 * field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvorix.bnf.BR;
import com.dorvorix.bnf.R;

public class RecyclerWebViewOneBinding extends RecyclerWebViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two slots are mapped: the root in slot 0 and the RecyclerView in slot 1.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // dirty flags of pending bindings
    private long mPendingFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerWebViewOneBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerWebViewOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no include in this layout, null is passed for mIncludedWebView, so none of the
        // nested-binding forwarding done by RecyclerWebViewIncludeBinding happens here.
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 records a change on field 0.
                mPendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0) {
                return true;
            }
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
                        // ORing keeps the full-rebind bit, so 0x2 becomes 0x3 rather than being
                        // overwritten.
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
    }
}
