/*
 * Maps the about-record layout into four slots. The ScrollView root is slot 0, the summary text
 * slot 1, the about text slot 2 and the records list slot 3. The private constructor passes them
 * to ListBindingBase in reverse slot order: list, about text, then summary text. No expressions
 * are bound, so the dirty flag only tracks whether the pass scheduled by invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.R;

/**
 * Binds fragment_about_record: a ScrollView root holding the two texts and the records list.
 */
public class ScrollRecyclerBinding extends ListBindingBase {

    /**
     * No included layouts, so mapBindings makes no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the ones read by the casts below. Moving one means updating the
        // matching index there.
        sViewsWithIds.put(R.id.text_summary, 1);
        sViewsWithIds.put(R.id.text_about, 2);
        sViewsWithIds.put(R.id.recycler_records, 3);
    }

    // views
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ScrollRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScrollRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (text_about) goes to the about field and slot 1 (text_summary) to the summary
        // field, matching the base parameter order. Either text view must be an AppCompatTextView
        // or its cast throws.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is set to null after mapping.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag completes the pass.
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
        // No local fields, so no index can match.
        switch(idx) {
            default:
            return false;
        }
    }
}
