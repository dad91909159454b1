/*
 * Connects the ItemTitleBinding fields to an inflated layout: mapBindings fills five slots, the
 * private constructor casts slots 1 to 4 into the base constructor, and the root ConstraintLayout
 * in slot 0 is kept privately as containerLayout. With no observed data the dirty flag only
 * signals a queued rebind; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.R;

public class ItemTitleBindingImpl extends ItemTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Four ids take slots 1 to 4 and root takes slot 0, so mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }


    private long mDirtyFlags;

    private final ConstraintLayout containerLayout;

    public ItemTitleBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTitleBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the icon, slot 1 titleText, slot 3 subtitleText and slot 4 the divider;
        // the 0 field count matches having nothing to observe.
        super(DataBindingComponent, root, 0, (AppCompatImageView)bindings[2]
                , (AppCompatTextView)bindings[1]
                , (AppCompatTextView)bindings[3]
                , (View) bindings[4]
        );
        // Temporary all-dirty value; invalidateAll sets the single 0x1 bit.
        this.mDirtyFlags = -1L;
        this.containerLayout = ((ConstraintLayout)bindings[0]);
        // Removes the tag used during mapping; setRootTag attaches this binding to root.
        this.containerLayout.setTag(null);

        setRootTag(root);
        // Queues the first executeBindings via requestRebind.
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
        // The pass has no bindings to apply, so it only zeroes the flags under the lock.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
