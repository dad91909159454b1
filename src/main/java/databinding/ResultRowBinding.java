/*
 * Abstract data-binding base. A concrete subclass passes the inflated views to the protected
 * constructor, which hands the binding component, the root and the local field count to
 * ViewDataBinding before storing each view.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for a bordered list row: three text views and a line view, each stored once from the
 * subclass constructor.
 */
public abstract class ResultRowBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  /**
   * Typed as a plain View, so without a cast only View-level properties such as visibility or
   * background can be set.
   */
  public final View borderLine;

  protected ResultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      View borderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.borderLine = borderLine;
  }
}
