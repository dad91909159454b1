package app.res.ids;

/**
 * Holds a resource id.
 */
public final class DrawableIds {

    /**
     * Compile-time constant, so callers inline it and must be recompiled when it changes.
     */
    public static final int drawableId = 2131230838;

    private DrawableIds() {
        // this class can't be instantiated
    }

}
