/*
 * Abstract binding that exposes a TextDividerView and two ConstraintLayouts as final fields;
 * DividerFrameBindingImpl finds them in the view tree and passes them here, and the constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.views.TextDividerView;

public abstract class DividerBinding extends ViewDataBinding {
    public final TextDividerView divider;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    protected DividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextDividerView divider, ConstraintLayout firstLayout, ConstraintLayout secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
