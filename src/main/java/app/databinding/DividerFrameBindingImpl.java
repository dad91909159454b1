/*
 * Connects a FrameLayout-rooted layout to the DividerBinding fields: the public constructor scans
 * the root with mapBindings, the private one casts the resulting slots into the base constructor,
 * then tags the root and schedules a first rebind. Nothing is observed, so the dirty flag only
 * records that a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.views.TextDividerView;

public class DividerFrameBindingImpl extends DividerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout id to slot in the bindings array; slot 0 holds the root FrameLayout, so
        // these three ids fill slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_layout, 1);
        sViewsWithIds.put(R.id.txt1, 2);
        sViewsWithIds.put(R.id.txt2, 3);
    }


    private long mDirtyFlags;
    private final FrameLayout frameLayout;

    public DividerFrameBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DividerFrameBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes divider and slots 1 and 2 the two ConstraintLayouts; the 0 field count
        // matches having no observable data.
        super(DataBindingComponent, root, 0, (TextDividerView)bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout)bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout)bindings[2]);
        // -1L marks everything dirty until invalidateAll below narrows it to the single 0x1 bit;
        // hasPendingBindings reports true in both states.
        this.mDirtyFlags = -1L;
        this.frameLayout = ((FrameLayout)bindings[0]);
        // Clears the plain tag mapBindings relied on while scanning; setRootTag then attaches this
        // binding to root so it can be looked up from the view.
        this.frameLayout.setTag(null);

        setRootTag(root);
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
        synchronized(this) {
            // With no expressions to evaluate, zeroing the flags under the lock is the whole
            // rebind and makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
