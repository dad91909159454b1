/*
 * Abstract binding that keeps four GetInTouchCustomView references as final fields, set once in
 * the constructor after the base ViewDataBinding has been initialised; a concrete subclass locates
 * the views in the inflated tree and passes them in, so callers read them directly and they never
 * change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.views.GetInTouchCustomView;

public abstract class ContactBinding extends ViewDataBinding {

    public final GetInTouchCustomView callView;

    public final GetInTouchCustomView emailView;

    public final GetInTouchCustomView webView;

    public final GetInTouchCustomView postalView;

    protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GetInTouchCustomView callView, GetInTouchCustomView emailView,
            GetInTouchCustomView webView, GetInTouchCustomView postalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callView = callView;
        this.emailView = emailView;
        this.webView = webView;
        this.postalView = postalView;
    }
}
