/*
 * Holds the three views of the included web panel: its root ConstraintLayout, a title text view
 * and a frame for web content. IncludedWebViewBinding fills all three, and the large-landscape
 * dental binding reaches them through its includedWeb field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedWebBinding extends ViewDataBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView webTitle;

  public final FrameLayout webContainer;

  protected IncludedWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, AppCompatTextView webTitle, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.webTitle = webTitle;
    this.webContainer = webContainer;
  }
}
