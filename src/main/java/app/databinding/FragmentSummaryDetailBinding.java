/*
 * Holds seven final view references shared by the detail layouts, handed in by each subclass
 * constructor in a fixed order. Which fields are set differs by variant: the default and
 * large-portrait layouts leave cardView, summaryValue, separatorTop and contentFrame null, and the
 * large-landscape layout leaves separatorBottom null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSummaryDetailBinding extends ViewDataBinding {
  public final CardView cardView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView summaryTitle;

  /**
   * In the large-landscape variant this holds the web_title view.
   */
  public final AppCompatTextView summaryValue;

  public final View separatorTop;

  public final View separatorBottom;

  public final FrameLayout contentFrame;

  protected FragmentSummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView, AppCompatTextView summaryTitle,
      AppCompatTextView summaryValue, View separatorTop, View separatorBottom,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.summaryTitle = summaryTitle;
    this.summaryValue = summaryValue;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.contentFrame = contentFrame;
  }
}
