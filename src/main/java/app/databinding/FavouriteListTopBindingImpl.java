/*
 * Fills the DrugDetailsBinding constructor from a NestedScrollView-rooted layout with the same six
 * ids and slot order as FavouriteListScrollBindingImpl: seven slots from mapBindings, slots 1 to 6
 * cast into the base parameters and null for the first, sixth and ninth view arguments. With no
 * observed data, the one dirty bit only tells hasPendingBindings that a rebind is queued until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;

public class FavouriteListTopBindingImpl extends DrugDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Root in slot 0 plus six ids in slots 1 to 6 gives the 7 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 1);
        sViewsWithIds.put(R.id.top_info, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.favourite_items, 5);
        sViewsWithIds.put(R.id.header_text, 6);
    }


    private long mDirtyFlags;
    private final NestedScrollView scrollView;

    public FavouriteListTopBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FavouriteListTopBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes from slot 5, the text views from slots 3, 1 and 6, and the two
        // plain Views from slots 2 and 4.
        super(DataBindingComponent, root, 0, null, (RecyclerView)bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[3], (androidx.appcompat.widget.AppCompatTextView)bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[6], null
                , (View) bindings[2], (View) bindings[4], null);
        // -1L is a temporary all-dirty state; invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.scrollView = ((NestedScrollView)bindings[0]);
        // Clears the scanning tag; setRootTag then makes the binding retrievable from root.
        this.scrollView.setTag(null);

        setRootTag(root);
        // Requests the first rebind so the flag is cleared on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while invalidateAll's bit is still set, false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // The pass has no expressions, so it only resets the flags under the lock.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
