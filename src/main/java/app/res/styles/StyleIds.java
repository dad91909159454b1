package app.res.styles;

/**
 * Holds a resource id.
 */
public final class StyleIds {

    /**
     * Compile-time constant, so callers inline it and must be recompiled when it changes.
     */
    public static final int styleId = 2132017183;

    private StyleIds() {
        // this class can't be instantiated
    }

}
