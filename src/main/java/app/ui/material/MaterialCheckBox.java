/*
 * Tints a checkbox's button with colors from the material theme. The constructor wraps the context
 * in a theme overlay, applies any button tint given in attributes, and records the
 * useMaterialThemeColors flag. onAttachedToWindow then applies the theme tint only if the flag is
 * set and no tint exists yet. The theme tint list is built lazily from three theme colors and
 * cached in tintList.
 */
package app.ui.material;

import app.resources.AttrRes;
import app.resources.ResourceIds;
import app.resources.StyleRes;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

/**
 * A compound button that can tint itself with the material theme colors
 * when no button tint has been set.
 *
 * @see #setUseMaterialThemeColors(boolean)
 */
public class MaterialCheckBox extends AppCompatCheckBox {

    private static final int DEFAULT_STYLE = StyleRes.DEFAULT_CHECKBOX_STYLE;

    /**
     * ColorStateList matches state sets in order, and a negative attribute means that state is
     * absent, so each row pairs by index with colorArray: enabled checked, enabled unchecked,
     * disabled checked, disabled unchecked.
     */
    private static final int[][] stateTintColors =
            new int[][] {
                    {android.R.attr.state_enabled, android.R.attr.state_checked},
                    {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    {-android.R.attr.state_enabled, -android.R.attr.state_checked},
            };

    /**
     * Built on first use and reused afterwards, so the theme colors are read only once per view.
     */
    private ColorStateList tintList;
    private boolean useMaterialThemeColors;

    public MaterialCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, AttrRes.checkboxStyle);
    }

    public MaterialCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The overlay-wrapped context goes to super, so getContext below returns it and the
        // attributes resolve against the overlay.
        super(
                MaterialThemeOverlay.wrap(
                        context, attrs, defStyleAttr, DEFAULT_STYLE),
                attrs,
                defStyleAttr);

        Context context2 = getContext();

        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context2, attrs, ResourceIds.MaterialCheckBox, defStyleAttr, DEFAULT_STYLE);
        if (a.hasValue(ResourceIds.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    MaterialResources.getColorStateList(
                            context2, a, ResourceIds.MaterialCheckBox_buttonTint));
        }
        // The flag is only stored here; the tint it implies is applied in onAttachedToWindow.
        useMaterialThemeColors = a.getBoolean(ResourceIds.MaterialCheckBox_useMaterialThemeColors, false);
        a.recycle();
    }

    @NonNull
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[][] tintArrays = stateTintColors;
            int checkboxColorNormal = MaterialColors.getColor(this, AttrRes.colorControlNormal);
            int checkboxColorOnSurface = MaterialColors.getColor(this, AttrRes.colorOnSurface);
            int checkboxColorActivated = MaterialColors.getColor(this, AttrRes.colorControlActivated);

            int[] colorArray = new int[tintArrays.length];
            // Layering the activated color at full opacity gives the activated color itself, so
            // enabled checked boxes use colorControlActivated; the next row lays colorOnSurface at
            // 54 percent over it.
            colorArray[0] = MaterialColors.layer(checkboxColorNormal, checkboxColorActivated, 1f);
            colorArray[1] = MaterialColors.layer(checkboxColorActivated, checkboxColorOnSurface, .54f);
            // Both disabled rows use the same 38 percent blend, so checked and unchecked boxes
            // share one color when disabled.
            colorArray[2] = MaterialColors.layer(checkboxColorActivated, checkboxColorOnSurface, .38f);
            colorArray[3] = MaterialColors.layer(checkboxColorActivated, checkboxColorOnSurface, .38f);
            tintList = new ColorStateList(tintArrays, colorArray);
        }
        return tintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A tint that is already set, for example from the buttonTint attribute, takes precedence
        // over the theme colors.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Sets whether the button is tinted with the material theme colors.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        // Turning the flag off clears any button tint, including one set from attributes.
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        }
        else {
            // Set the button tint to null
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

}
