/*
 * Binds a constraint layout that holds four GetInTouchCustomView views. mapBindings collects the
 * root and the four id-mapped views into a five-slot array. The private constructor keeps the root
 * itself and passes the four views to the superclass constructor. No data is bound, so
 * executeBindings only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.views.GetInTouchCustomView;

public class GetInTouchLayoutBinding extends ContactBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold web_view_get_in_touch, email_view, call_view and postal_view; slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        GetInTouchLayoutBinding.sViewsWithIds.put(R.id.web_view_get_in_touch, 1);
        GetInTouchLayoutBinding.sViewsWithIds.put(R.id.email_view, 2);
        GetInTouchLayoutBinding.sViewsWithIds.put(R.id.call_view, 3);
        GetInTouchLayoutBinding.sViewsWithIds.put(R.id.postal_view, 4);
    }

    public GetInTouchLayoutBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, GetInTouchLayoutBinding.sIncludes, GetInTouchLayoutBinding.sViewsWithIds));
    }

    private GetInTouchLayoutBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The order passed is slot 3 (call_view), slot 2 (email_view), slot 1
        // (web_view_get_in_touch), then slot 4 (postal_view); each must be a GetInTouchCustomView,
        // or the cast throws.
        super(bindingComponent, view, 0, (GetInTouchCustomView) array[3], (GetInTouchCustomView) array[2], (GetInTouchCustomView) array[1], (GetInTouchCustomView) array[4]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) array[0];
        // Clears the root's plain tag before setRootTag stores this binding on the view.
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that it cannot interleave with the reset in
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
