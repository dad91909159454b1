/*
 * Works out the margins a dialog window leaves around its background and wraps a drawable in them.
 * resolveInsets reads four inset attributes from the alert dialog style, falling back to dimension
 * resources, and mirrors the sides for right-to-left layouts; createInsetDrawable applies the
 * result.
 */
package dialog;

import app.resources.DimenRes;
import app.resources.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.google.android.material.internal.ThemeEnforcement;

public class DialogInsets
{
    /**
     * Private, so the class is used only through its static methods.
     */
    private DialogInsets() {}

    /**
     * Each side uses the style attribute when set and the matching dimension resource otherwise;
     * the TypedArray is recycled only after all four reads.
     */
    public static Rect resolveInsets(Context context, int defaultStyleAttr, int defaultStyleRes)
    {
        final int horPadding = DimenRes.dialogInsetStart;
        final int topPadding = DimenRes.dialogInsetTop;
        final int bottomPadding = DimenRes.dialogInsetBottom;
        final int rightPadding = DimenRes.dialogInsetEnd;

        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, null, ResourceIds.alertDialogAttrs,
                defaultStyleAttr, defaultStyleRes);

        // Parse custom insets
        int left = a.getDimensionPixelSize(ResourceIds.alertDialogInsetStart,
                context.getResources().getDimensionPixelSize(horPadding));

        int top = a.getDimensionPixelSize(ResourceIds.alertDialogInsetTop,
                context.getResources().getDimensionPixelSize(topPadding));

        int right = a.getDimensionPixelSize(ResourceIds.alertDialogInsetEnd,
                context.getResources().getDimensionPixelSize(rightPadding));

        int bottom = a.getDimensionPixelSize(ResourceIds.alertDialogInsetBottom,
                context.getResources().getDimensionPixelSize(bottomPadding));

        a.recycle();

        // If the layout direction is RTL, swap left and right
        int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
        int swapTemp;
        // With start 24 and end 16, an LTR layout gives left 24 and right 16, while RTL gives left
        // 16 and right 24; top and bottom are never swapped.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
        {
            swapTemp = right;
            right = left;
            left = swapTemp;
        }

        // Create inset rect
        return new Rect(left, top, right, bottom);
    }

    /**
     * The drawable is drawn inset by each side of the rect, leaving that margin around it empty.
     */
    public static InsetDrawable createInsetDrawable(Drawable from, Rect insets)
    {
        return new InsetDrawable(from, insets.left, insets.top, insets.right, insets.bottom);
    }
}
