/*
 * Abstract data-binding base whose subclass supplies the views. The protected constructor forwards
 * its first three arguments to ViewDataBinding and keeps the views in public final fields.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * One tutorial page of fragment_walkthrough: its title, its description and the picture area.
 */
public abstract class WalkThroughPageBinding extends ViewDataBinding {
  public final AppCompatTextView descriptionView;

  public final AppCompatTextView titleView;

  /**
   * Typed as a plain View, so any widget can fill the picture area.
   */
  public final View illustration;

  protected WalkThroughPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionView, AppCompatTextView titleView, View illustration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.illustration = illustration;
  }
}
