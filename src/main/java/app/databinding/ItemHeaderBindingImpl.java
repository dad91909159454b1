/*
 * Connects the ItemHeaderBinding fields to an inflated layout: the public constructor runs
 * mapBindings over six slots, the private one casts slots 1 to 5 into the base constructor, and
 * the outer ConstraintLayout in slot 0 is kept as containerLayout, separate from the base class's
 * rootLayout in slot 1. No data is observed, so the one dirty bit only marks a queued rebind that
 * executeBindings clears.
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

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five ids fill slots 1 to 5; root in slot 0 makes the 6 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edge1, 1);
        sViewsWithIds.put(R.id.header_subtitle, 2);
        sViewsWithIds.put(R.id.imageBorder, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }


    private long mDirtyFlags;

    private final ConstraintLayout containerLayout;

    public ItemHeaderBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes rootLayout, slot 3 the icon, slot 4 titleText, slot 2 subtitleText and
        // slot 5 the divider.
        super(DataBindingComponent, root, 0, (ConstraintLayout)bindings[1]
                , (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[4]
                , (AppCompatTextView)bindings[2], (View) bindings[5]
        );
        // -1L marks everything dirty until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.containerLayout = ((ConstraintLayout)bindings[0]);
        // Clears the scanning tag on the outer layout; setRootTag then ties this binding to root.
        this.containerLayout.setTag(null);

        setRootTag(root);
        // Schedules the first pass so hasPendingBindings turns false once it has run.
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
        // Nothing to evaluate, so resetting the flags under the lock is the whole pass.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
