/*
 * Abstract data-binding base. The protected constructor hands the binding component, the root and
 * the local field count to ViewDataBinding, then stores the three views, which callers read
 * directly as public fields.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared holder for a container, a list and a title. The subclass sets each final field once, in
 * parameter order.
 */
public abstract class WoundCareListBinding extends ViewDataBinding {
  public final LinearLayout container;

  /**
   * The RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
   */
  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  protected WoundCareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
