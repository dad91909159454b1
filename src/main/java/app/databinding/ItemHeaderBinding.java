/*
 * Abstract binding for a layout with a ConstraintLayout, an icon, title and subtitle texts and a
 * divider View, all final and assigned in the constructor after the base ViewDataBinding is set
 * up. ItemHeaderBindingImpl supplies them; compared with ItemTitleBinding it also exposes the
 * inner ConstraintLayout as rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView icon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final View divider;

    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatImageView icon, AppCompatTextView titleText,
            AppCompatTextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
