/*
 * Builds AppCompat alert dialogs drawn on a Material shape background with inset margins. The
 * constructor wraps the context with the Material theme overlay and any overlay theme found in the
 * theme, then resolves the insets and a MaterialShapeDrawable whose fill and corner size come from
 * the theme. create() lets the parent build the dialog and then puts that shape, wrapped in the
 * insets, behind the window. The setter overrides only narrow the return type so chained calls
 * keep this class.
 */
package dialog;

import app.resources.AttrRes;
import app.resources.ResourceIds;
import app.resources.StyleRes;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;

import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.material.dialog.InsetDialogOnTouchListener;

public class RoundedAlertDialogBuilder extends AlertDialog.Builder
{
    /**
     * The style attribute and fallback style that supply the dialog attributes for the shape, the
     * insets and the overlay wrap.
     */
    private static final int defaultStyleAttr = AttrRes.alertDialogStyle;
    private static final int defaultStyleRes = StyleRes.alertDialogDefaultStyle;
    private static final int overlayStyleAttr = AttrRes.alertDialogThemeOverlay;
    /**
     * Resolved once in the constructor and reused by every create() call for both the background
     * and the touch listener.
     */
    private final Rect insets;
    /**
     * Every dialog this builder creates shares this one drawable.
     */
    private Drawable background;

    public RoundedAlertDialogBuilder(Context context)
    {
        this(context, 0);
    }

    /**
     * Both super arguments are computed from the caller's context before super runs, and
     * getContext() afterwards returns the wrapped, themed context that every later lookup uses.
     */
    public RoundedAlertDialogBuilder(Context context, int themeId)
    {
        super(wrapContext(context), resolveThemeId(context, themeId));
        Context context2 = getContext();

        Resources.Theme theme = context2.getTheme();
        insets = DialogInsets.resolveInsets(context2, defaultStyleAttr, defaultStyleRes);
        // The starting colour comes from the dialogBackgroundColor theme attribute;
        // MaterialColors.getColor throws, naming this class, if that attribute cannot be resolved.
        int backgroundColor = MaterialColors.getColor(context2, AttrRes.dialogBackgroundColor, this.getClass().getCanonicalName());

        // Background tint from the dialog style
        TypedArray a = context2.obtainStyledAttributes(null, ResourceIds.alertDialogAttrs, defaultStyleAttr, defaultStyleRes);
        // A backgroundTint set in the dialog style replaces that colour; without one, the theme
        // colour stays.
        backgroundColor = a.getColor(ResourceIds.alertDialogBackgroundTint, backgroundColor);
        a.recycle();

        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(context2, null, defaultStyleAttr, defaultStyleRes);
        // The elevation overlay lets the fill tint with elevation in themes that enable it; the
        // elevation itself is set later in create().
        materialShapeDrawable.initializeElevationOverlay(context2);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            // Use the platform dialog corner radius on API 28+.
            TypedValue a_dialogElevation = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, a_dialogElevation, true);
            float elevation = a_dialogElevation.getDimension(getContext().getResources().getDisplayMetrics());

            // The resolved dialogCornerRadius is applied only when it is a dimension of zero or
            // more; otherwise the shape keeps the corners from the dialog style, and below API 28
            // the radius is never read.
            if (a_dialogElevation.type == TypedValue.TYPE_DIMENSION && elevation >= 0)
            {
                materialShapeDrawable.setCornerSize(elevation);
            }
        }
        background = materialShapeDrawable;
    }

    /**
     * Applies the Material theme overlay first and then, if resolveOverlayTheme finds one, the
     * overlay theme on top, so the overlay's values win over the base.
     */
    private static Context wrapContext(Context context)
    {
        int overlayId = resolveOverlayTheme(context);
        Context originalContext = MaterialThemeOverlay.wrap(context, null, defaultStyleAttr, defaultStyleRes);

        if (overlayId == 0) return originalContext;
        else return new ContextThemeWrapper(originalContext, overlayId);
    }

    private static int resolveOverlayTheme(Context context)
    {
        // MaterialAttributes.resolve returns null when the attribute is absent from the theme;
        // otherwise data holds the referenced theme id.
        TypedValue overlay = MaterialAttributes.resolve(context, overlayStyleAttr);

        // Return found overlay id or 0 (no overlay)
        if (overlay == null) return 0;
        else return overlay.data;
    }

    private static int resolveThemeId(Context context, int themeId)
    {
        // An explicit themeId wins; with 0 the overlay id is used, and if that is also 0 the
        // parent builder picks its default dialog theme.
        if (themeId == 0) return resolveOverlayTheme(context);
        else return themeId;
    }

    @Override
    public RoundedAlertDialogBuilder setIcon(Drawable icon)
    {
        // Each override returns the parent's builder cast to this class so calls chain without
        // losing the type; the cast holds because the parent returns itself.
        return (RoundedAlertDialogBuilder) super.setIcon(icon);
    }

    @Override
    public RoundedAlertDialogBuilder setIcon(int iconId)
    {
        return (RoundedAlertDialogBuilder) super.setIcon(iconId);
    }

    @Override
    public RoundedAlertDialogBuilder setMessage(CharSequence message)
    {
        return (RoundedAlertDialogBuilder) super.setMessage(message);
    }

    @Override
    public RoundedAlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener)
    {
        return (RoundedAlertDialogBuilder) super.setPositiveButton(textId, listener);
    }

    @Override
    public RoundedAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener)
    {
        return (RoundedAlertDialogBuilder) super.setPositiveButton(text, listener);
    }

    public RoundedAlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener dismissListener)
    {
        return (RoundedAlertDialogBuilder) super.setOnDismissListener(dismissListener);
    }

    @Override
    public RoundedAlertDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener)
    {
        return (RoundedAlertDialogBuilder) super.setOnKeyListener(onKeyListener);
    }

    @Override
    public RoundedAlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener)
    {
        return (RoundedAlertDialogBuilder) super.setNegativeButton(textId, listener);
    }

    public RoundedAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener)
    {
        return (RoundedAlertDialogBuilder) super.setNegativeButton(text, listener);
    }

    @Override
    public RoundedAlertDialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener)
    {
        return (RoundedAlertDialogBuilder) super.setSingleChoiceItems(adapter, checkedItem, listener);
    }

    public RoundedAlertDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener)
    {
        return (RoundedAlertDialogBuilder) super.setSingleChoiceItems(items, checkedItem, listener);
    }

    @Override
    public RoundedAlertDialogBuilder setTitle(int titleId)
    {
        return (RoundedAlertDialogBuilder) super.setTitle(titleId);
    }

    @Override
    public RoundedAlertDialogBuilder setTitle(CharSequence title)
    {
        return (RoundedAlertDialogBuilder) super.setTitle(title);
    }

    @Override
    public RoundedAlertDialogBuilder setCustomTitle(View customTitleView)
    {
        return (RoundedAlertDialogBuilder) super.setCustomTitle(customTitleView);
    }

    @Override
    public AlertDialog create()
    {
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        // The decor view supplies the elevation below and receives the touch listener, which
        // treats touches in the inset margin as outside the visible dialog.
        View decorView = window.getDecorView();

        // Elevation is copied from the decor view so the shape's shadow and overlay match the
        // window.
        if (background instanceof MaterialShapeDrawable)
        {
            ((MaterialShapeDrawable) background).setElevation(ViewCompat.getElevation(decorView));
        }

        // Set background insets
        Drawable insetDrawable = DialogInsets.createInsetDrawable(background, insets);
        // Replaces the window's background, so the dialog is drawn only inside the inset margins.
        window.setBackgroundDrawable(insetDrawable);

        // Set touch listener
        decorView.setOnTouchListener(new InsetDialogOnTouchListener(dialog, insets));

        // return dialog
        return dialog;
    }

    @Override
    public RoundedAlertDialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener)
    {
        return (RoundedAlertDialogBuilder) super.setAdapter(adapter, listener);
    }

    @Override
    public RoundedAlertDialogBuilder setCancelable(boolean cancelable)
    {
        return (RoundedAlertDialogBuilder) super.setCancelable(cancelable);
    }

    @Override
    public RoundedAlertDialogBuilder setView(View view)
    {
        return (RoundedAlertDialogBuilder) super.setView(view);
    }
}
