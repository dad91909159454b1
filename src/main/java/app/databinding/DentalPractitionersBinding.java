/*
 * Holds a list view and an optional included web-panel binding, both final and set once by a
 * subclass constructor. The large-landscape subclass fills includedWeb; the default subclass
 * passes null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DentalPractitionersBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final IncludedWebBinding includedWeb;

  protected DentalPractitionersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludedWebBinding includedWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includedWeb = includedWeb;
  }
}
