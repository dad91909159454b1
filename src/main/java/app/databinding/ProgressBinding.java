/*
 * Abstract binding that exposes a ProgressBar and two AppCompatTextViews as final fields, set once
 * in the constructor; ProgressBindingImpl looks them up and passes them in after the base
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
