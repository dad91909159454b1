/*
 * Stores nine final view references that a subclass constructor hands in after passing the
 * component, root and observed-field count to ViewDataBinding. The fields are public, so callers
 * read them directly but cannot reassign them. Nothing here checks for null, so whether a field
 * can be null depends on the subclass that built the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrugDetailsBinding extends ViewDataBinding {
  public final CardView cardView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView dosageText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView stockText;

  public final View separatorTop;

  public final View separatorBottom;

  public final FrameLayout contentFrame;

  protected DrugDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView, AppCompatTextView nameText,
      AppCompatTextView dosageText, AppCompatTextView priceText, AppCompatTextView stockText,
      View separatorTop, View separatorBottom, FrameLayout contentFrame) {
    // The base class must be built first: it keeps the root and sizes its change listeners from
    // _localFieldCount before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.dosageText = dosageText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.contentFrame = contentFrame;
  }
}
