/*
 * Gathers attribute ids under the names its callers use, and the private constructor keeps the
 * class a holder of constants only.
 */
package app.resources;

import com.dorvorix.bnf.R;

/**
 * Theme attribute ids read by the dialog builder and the check box (the material library's own
 * attributes).
 */
public final class AttrRes {

    public static final int alertDialogStyle = R.attr.alertDialogStyle;
    /**
     * The field name and the attribute name differ here and on the next line: this one reads
     * materialAlertDialogTheme and the next reads colorSurface.
     */
    public static final int alertDialogThemeOverlay = R.attr.materialAlertDialogTheme;
    public static final int dialogBackgroundColor = R.attr.colorSurface;
    public static final int checkboxStyle = R.attr.checkboxStyle;
    public static final int colorControlNormal = R.attr.colorControlNormal;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorControlActivated = R.attr.colorControlActivated;

    private AttrRes() {
        // this class can't be instantiated
    }
}
