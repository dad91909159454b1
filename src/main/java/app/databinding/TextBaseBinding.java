/*
 * Holds one final AppCompatTextView reference for a subclass to set once; the object, root view
 * and int go to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    protected TextBaseBinding(final Object o, final View view, final int n, final AppCompatTextView textView) {
        super(o, view, n);
        this.textView = textView;
    }
}
