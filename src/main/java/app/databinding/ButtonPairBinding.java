/*
 * Keeps final references to a primary and a secondary material button and to title and subtitle
 * text views of a bound layout, so callers use them without view lookups. A subclass finds the
 * four views and hands them to the protected constructor once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ButtonPairBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton mPrimaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton mSecondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mSubtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;

    /**
     * Both text views share one type, so a subclass that swaps the title and subtitle arguments
     * still compiles but fills the wrong fields.
     */
    protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPrimaryButton = primaryButton;
        this.mSecondaryButton = secondaryButton;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
    }

}
