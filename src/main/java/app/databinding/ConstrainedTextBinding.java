/*
 * Binds a constraint layout that holds one text view. mapBindings fills a two-slot array, with the
 * root in slot 0 and the text view in slot 1, and the text view is handed to the superclass
 * constructor. No data variables are bound, so the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.R;

public class ConstrainedTextBinding extends SingleTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * text_view maps to slot 1; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        ConstrainedTextBinding.sViewsWithIds.put(R.id.text_view, 1);
    }

    public ConstrainedTextBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, ConstrainedTextBinding.sIncludes, ConstrainedTextBinding.sViewsWithIds));
    }

    private ConstrainedTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 1 is cast to AppCompatTextView, so the layout's text_view must be that type or
        // construction throws ClassCastException.
        super(bindingComponent, view, 0, (AppCompatTextView) array[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) array[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view so it
        // can be looked up from that view.
        this.mRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings resets the flag.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
