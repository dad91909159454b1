/*
 * Binds the same search views as SearchListBinding to SearchListBaseBinding, with the same slots
 * and argument order. It differs only in tagging its root with tag_xlarge_land. The public
 * constructor maps the views, and the private one casts them into place, tags the root and records
 * the binding on it. A rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import com.dorvorix.bnf.R;

public class SearchPanelBinding extends SearchListBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.recycler_view_search, 3);
        sViewsWithIds.put(R.id.second_text, 4);
        sViewsWithIds.put(R.id.first_text, 5);
    }
    /**
     * The root ConstraintLayout, slot 0, held only for tagging; constraintLayout in the base is
     * slot 2.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, because the highest mapped id is first_text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // searchView is slot 1, constraintLayout 2, recyclerView 3, secondText 4 and firstText 5,
        // matched back into the base order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag resource is the only difference from SearchListBinding, so the two roots can be
        // told apart by their tags.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.tag_xlarge_land));
        setRootTag(root);
        // Sets the pending flag and schedules executeBindings for the next frame.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
