/*
 * Binds a constraint layout that holds one RecyclerView. mapBindings fills a two-slot array, with
 * the root at slot 0 and recycler_view_guidance at slot 1, and the private constructor passes slot
 * 1 to RecyclerBaseBinding. No data is bound, so a dirty flag raised by invalidateAll and cleared
 * by executeBindings is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvorix.bnf.R;

public class RecyclerConstraintBinding extends RecyclerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        RecyclerConstraintBinding.sViewsWithIds.put(R.id.recycler_view_guidance, 1);
    }

    public RecyclerConstraintBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size 2 covers the root plus the single mapped id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, RecyclerConstraintBinding.sIncludes, RecyclerConstraintBinding.sViewsWithIds));
    }

    private RecyclerConstraintBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 1 must be a RecyclerView, or the cast throws ClassCastException.
        super(bindingComponent, view, 0, (RecyclerView) array[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) array[0];
        // Clears the root's plain tag; setRootTag then records this binding on the view.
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
            // True until executeBindings resets the flag to 0.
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
