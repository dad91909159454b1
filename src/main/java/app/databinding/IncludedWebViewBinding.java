/*
 * Binds the included_web_view layout. Its root ConstraintLayout in slot 0 becomes rootView, and
 * web_title and web_container in slots 1 and 2 become webTitle and webContainer. It keeps no
 * separate root field and clears the root tag through rootView. When the large-landscape dental
 * binding includes it, that parent calls its invalidateAll and flushes it from the parent's own
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.R;

public class IncludedWebViewBinding extends IncludedWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_title, 1);
        sViewsWithIds.put(R.id.web_container, 2);
    }

    // dirty flag
    private  long mDirtyFlags = -1;

    public IncludedWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludedWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as a field here, so the root must be a ConstraintLayout or the cast
        // throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // rootView is slot 0, the same view as root. This clears the root's mapping tag before
        // setRootTag attaches the binding to it.
        this.rootView.setTag(null);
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
            // Sets the flag that the including parent's hasPendingBindings also checks, through
            // its includedWeb field.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int idx, Object var, int retryIdx) {
        switch(idx) {
            default:
            return false;
        }
    }
}
