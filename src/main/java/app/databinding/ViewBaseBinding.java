/*
 * Adds no views of its own; subclasses pass the object, root view and int straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
    protected ViewBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
