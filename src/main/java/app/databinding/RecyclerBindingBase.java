/*
 * Holds the single list view of the summary layout as a public final field, assigned once by a
 * subclass constructor. The three summary bindings here each pass their slot-1 RecyclerView.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Body system and summary title list layout (fragment_summary): one RecyclerView.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount goes straight to ViewDataBinding; the subclasses shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
