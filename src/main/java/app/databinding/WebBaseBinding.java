/*
 * Holds one final WebView reference for a subclass to set once, passing the remaining arguments to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding {
    public final WebView webView;

    protected WebBaseBinding(final Object o, final View view, final int n, final WebView webView) {
        super(o, view, n);
        this.webView = webView;
    }
}
