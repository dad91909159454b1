/*
 * Holds the borderline list view as a public final field, assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Borderline list layout: one RecyclerView.
 */
public abstract class RecyclerOnlyBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount is passed directly to ViewDataBinding for its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
