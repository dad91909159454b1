/*
 * Fills the DrugDetailsBinding constructor from a layout rooted in a NestedScrollView: mapBindings
 * collects seven slots, the private constructor casts slots 1 to 6 into the base parameters and
 * passes null for the first, sixth and ninth view arguments. The scroll view itself stays in slot
 * 0. No data is observed, so invalidateAll sets one dirty bit that executeBindings simply clears
 * on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;

public class FavouriteListScrollBindingImpl extends DrugDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6 and the root takes slot 0, hence 7 slots for mapBindings.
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

    public FavouriteListScrollBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FavouriteListScrollBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed as the RecyclerView and slots 3, 1 and 6 as the three text views; slots
        // 2 and 4 go in as plain Views.
        super(DataBindingComponent, root, 0, null, (RecyclerView)bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[3], (androidx.appcompat.widget.AppCompatTextView)bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[6], null
                , (View) bindings[2], (View) bindings[4], null);
        // Start fully dirty; invalidateAll below sets the single 0x1 bit.
        this.mDirtyFlags = -1L;
        this.scrollView = ((NestedScrollView)bindings[0]);
        // Removes the tag mapBindings used on the scroll view before setRootTag attaches this
        // binding to root.
        this.scrollView.setTag(null);

        setRootTag(root);
        // Queues the first executeBindings through requestRebind.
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
            // Any set bit means a rebind is still queued; it reads false only after
            // executeBindings has run.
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
        // Nothing to bind, so clearing the flags under the lock completes the pass.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
