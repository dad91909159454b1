/*
 * Maps the form views and binds nothing else, since the layout declares no variables or observed
 * fields. Constructing it maps the views into slots, tags the root and marks everything dirty.
 * executeBindings then only clears that flag, so hasPendingBindings stays true until the first
 * rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.R;

/**
 * Binds fragment_account: a ScrollView root holding the role field and the close-account row.
 */
public class FormScrollBinding extends FormBindingBase {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_field, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    // views
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FormScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root ScrollView, input_field and divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag data binding used to find this view, now that the view has been
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables to push into views, so a rebind only clears the flag.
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
        // There are no observed fields, so no change is ever reported.
        switch(idx) {
            default:
            return false;
        }
    }
}
