/*
 * Binds a scrolling detail layout, rooted at a NestedScrollView, to the
 * FragmentSummaryDetailBinding fields. Three ids fill slots 1 to 3 of a four-slot array. Only
 * recyclerView, summaryTitle and separatorBottom receive views; cardView, summaryValue,
 * separatorTop and contentFrame are null, so shared code must check them. There are no variables
 * or observed fields, so the dirty flag only tracks a pending rebind between invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.R;

public class FragmentDetailContentBinding extends FragmentSummaryDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_title, 1);
        sViewsWithIds.put(R.id.separator_bottom, 2);
        sViewsWithIds.put(R.id.recycler_view_detail_content, 3);
    }

    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentDetailContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: cardView, recyclerView, summaryTitle,
        // summaryValue, separatorTop, separatorBottom, contentFrame. separator_bottom from slot 2
        // is therefore the sixth argument.
        super(bindingComponent, root, 0
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , null
            , null
            , (android.view.View) bindings[2]
            , null
            );
        // The root is cast to NestedScrollView; a root of any other type would throw
        // ClassCastException here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int idx, Object var, int retryIdx) {
        // The count of 0 passed to the superclass means no field is ever observed, so every index
        // falls to the default and returns false.
        switch(idx) {
            default:
            return false;
        }
    }
}
