/*
 * Holds direct references to the views of a button bar layout, which are a container, two Material
 * buttons and an image view. A subclass fills them once from the inflated view tree, and callers
 * then reach them without searching the tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {
    public final LinearLayout buttonBarLayout;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final AppCompatImageView iconView;

    /**
     * The object, root view and int go to ViewDataBinding unchanged; the four views are stored as
     * final fields with no null checks.
     */
    protected ButtonBarBaseBinding(final Object o, final View view, final int n, final LinearLayout buttonBarLayout, final MaterialButton firstButton, final MaterialButton secondButton, final AppCompatImageView iconView) {
        super(o, view, n);
        this.buttonBarLayout = buttonBarLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
    }
}
