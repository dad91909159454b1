/*
 * Holds the two views of the job role form that both a layout binding and its callers reach
 * directly.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.views.TextDividerView;

/**
 * Job role form: the field that shows and picks the role, and the close-account row.
 */
public abstract class FormBindingBase extends ViewDataBinding {
  public final AppCompatTextView inputField;

  public final TextDividerView divider;

  protected FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView inputField, TextDividerView divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.divider = divider;
  }
}
