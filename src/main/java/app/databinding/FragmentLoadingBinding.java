/*
 * Holds six final view references for a screen with a title, a message text, two buttons in a
 * container and a frame, all passed in by a subclass constructor. FragmentDeleteAccountBinding
 * fills all six from its layout ids.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentLoadingBinding extends ViewDataBinding {
  public final AppCompatTextView loadingText;

  /**
   * In FragmentDeleteAccountBinding this holds the view with id button_bar_layout.
   */
  public final LinearLayout loadingContainer;

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  /**
   * In FragmentDeleteAccountBinding this holds the view with id fragment_container.
   */
  public final FrameLayout progressFrame;

  public final AppCompatTextView titleText;

  protected FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView loadingText, LinearLayout loadingContainer, MaterialButton positiveButton,
      MaterialButton negativeButton, FrameLayout progressFrame, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.loadingContainer = loadingContainer;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.progressFrame = progressFrame;
    this.titleText = titleText;
  }
}
