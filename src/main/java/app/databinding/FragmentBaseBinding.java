/*
 * Holds final references to a fragment container, the root constraint layout and a content view,
 * each set once by a subclass constructor from the inflated tree.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBaseBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final View contentView;

    /**
     * Passes the first three arguments to ViewDataBinding and stores the views without null
     * checks.
     */
    protected FragmentBaseBinding(final Object o, final View view, final int n, final FragmentContainerView fragmentContainer, final ConstraintLayout rootLayout, final View contentView) {
        super(o, view, n);
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }
}
