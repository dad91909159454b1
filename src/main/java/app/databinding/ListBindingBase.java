/*
 * Holds the three views of the about-record layout as public final fields that a subclass assigns
 * once through the constructor. Callers use these fields directly; the class itself does nothing
 * else.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * About overview layout (fragment_about_record): the summary text, the about text and the list of
 * about records.
 */
public abstract class ListBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerRecords;

  public final AppCompatTextView textAbout;

  public final AppCompatTextView textSummary;

  /**
   * Parameters arrive as list, about text, summary text. ScrollRecyclerBinding passes slots 3, 2
   * and 1 in that order, so a swap would silently exchange the two texts.
   */
  protected ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRecords, AppCompatTextView textAbout, AppCompatTextView textSummary) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRecords = recyclerRecords;
    this.textAbout = textAbout;
    this.textSummary = textSummary;
  }
}
