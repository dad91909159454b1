/*
 * Abstract binding exposing two AppCompatTextViews as final fields; TitleTextBindingImpl finds
 * them by id and passes them in after the base is set up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
