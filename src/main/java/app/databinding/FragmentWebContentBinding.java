/*
 * Binds a layout holding a WebView, a SwitchMaterial and a ProgressBar to the
 * WebViewContentBinding fields. web_view, switch_material and progress_bar occupy slots 1, 2 and 3
 * of a four-slot array. The constructor passes them to the superclass in reverse slot order:
 * progress bar, switch, web view. No variables are bound, so a rebind does nothing beyond clearing
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.R;

public class FragmentWebContentBinding extends WebViewContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.switch_material, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentWebContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reverse order matters: slot 3 goes to progressBar and slot 1 to webView; swapping them
        // would throw ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until executeBindings clears the
        // flag.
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
        // With an observed-field count of 0, every index returns false and nothing is marked
        // dirty.
        switch(idx) {
            default:
            return false;
        }
    }
}
