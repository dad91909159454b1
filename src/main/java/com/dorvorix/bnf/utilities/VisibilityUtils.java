/*
 * Shows a view as VISIBLE or hides it as GONE, never INVISIBLE; a null view is ignored, and a null
 * or false flag hides it.
 */
package com.dorvorix.bnf.utilities;

import android.view.View;

public class VisibilityUtils {
    private VisibilityUtils() {
        // Utility class
    }

    public static void setVisible(View view, Boolean isVisible) {
        if (view == null) return;
        if (isVisible != null && isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


}
