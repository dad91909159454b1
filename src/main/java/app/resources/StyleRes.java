/*
 * Keeps both style ids in one holder that cannot be instantiated, for callers that need a default
 * style resource.
 */
package app.resources;

import com.dorvorix.bnf.R;

/**
 * Default style ids of the dialog builder and the check box (the material library's own styles).
 */
public final class StyleRes {

    public static final int alertDialogDefaultStyle = R.style.MaterialAlertDialog_MaterialComponents;
    public static final int DEFAULT_CHECKBOX_STYLE = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

    private StyleRes() {
        // this class can't be instantiated
    }
}
