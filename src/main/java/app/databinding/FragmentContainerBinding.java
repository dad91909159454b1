/*
 * Binds a layout whose root constraint layout is exposed as rootLayout, along with a fragment
 * container and a divider view. mapBindings fills a three-slot array, and the private constructor
 * hands slots 2, 0 and 1 to the base class. A dirty flag then records whether executeBindings
 * still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.dorvorix.bnf.R;

public class FragmentContainerBinding extends FragmentBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * divider_view maps to slot 1 and nav_host_fragment_auth maps to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        FragmentContainerBinding.sViewsWithIds.put(R.id.divider_view, 1);
        FragmentContainerBinding.sViewsWithIds.put(R.id.nav_host_fragment_auth, 2);
    }

    public FragmentContainerBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, FragmentContainerBinding.sIncludes, FragmentContainerBinding.sViewsWithIds));
    }

    private FragmentContainerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The root in slot 0 is kept as the public rootLayout field rather than a private one, so
        // its tag is cleared through that field below.
        super(bindingComponent, view, 0, (FragmentContainerView) array[2], (ConstraintLayout) array[0], (View) array[1]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
            // True from construction until the first executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against a concurrent reset in executeBindings; the rebind
        // request is made after the lock is released.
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
