/*
 * Holds the views shared by both detail layouts, so code written against this type works with
 * either.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Borderline and wound care detail layout: the content list, and on xlarge-land the footer text
 * (item_title) and the note pane (included_web_view). footer and noteLayout are null in the
 * default layout.
 */
public abstract class BorderlineDetailBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Non-null only in the xlarge-land binding; callers must null-check it before use.
   */
  public final SingleTextBinding footer;

  /**
   * Like footer, this is set only by the xlarge-land binding and is null otherwise.
   */
  public final IncludedWebBinding noteLayout;

  protected BorderlineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SingleTextBinding footer, IncludedWebBinding noteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.footer = footer;
    this.noteLayout = noteLayout;
  }
}
