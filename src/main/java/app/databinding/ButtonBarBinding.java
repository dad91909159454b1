/*
 * Binds the button bar layout without binding any data. The public constructor asks
 * ViewDataBinding.mapBindings to collect the root and four id-mapped views into an array, and the
 * private constructor hands those entries to the base class by slot. The only state afterwards is
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorvorix.bnf.R;

public class ButtonBarBinding extends ButtonBarBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * these views take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        ButtonBarBinding.sViewsWithIds.put(R.id.icon_view, 1);
        ButtonBarBinding.sViewsWithIds.put(R.id.button_bar_layout, 2);
        ButtonBarBinding.sViewsWithIds.put(R.id.first_button, 3);
        ButtonBarBinding.sViewsWithIds.put(R.id.second_button, 4);
    }

    public ButtonBarBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size 5 is the root slot plus the four mapped ids, so it must stay one more than the
        // number of put calls above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, ButtonBarBinding.sIncludes, ButtonBarBinding.sViewsWithIds));
    }

    private ButtonBarBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots are reordered to match the base constructor: slot 2 is the layout, slots 3 and 4
        // are the buttons, and slot 1 is the icon.
        super(bindingComponent, view, 0, (LinearLayout) array[2], (MaterialButton) array[3], (MaterialButton) array[4], (AppCompatImageView) array[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) array[0];
        this.mRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no variables exist and so no view needs updating.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
