/*
 * Holds final references to a progress bar, a material switch and a WebView, passed in by a
 * subclass constructor in that order. FragmentWebContentBinding fills all three from the
 * progress_bar, switch_material and web_view ids.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class WebViewContentBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final SwitchMaterial switchMaterial;

  public final WebView webView;

  protected WebViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SwitchMaterial switchMaterial, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.switchMaterial = switchMaterial;
    this.webView = webView;
  }
}
