package app.util.trace;

import android.os.Trace;

/**
 * Android Systrace compatibility class.
 */
final class TraceCompat {

    private TraceCompat() {
        // This class can't be instantiated
    }

    /**
     * Calls Trace.isEnabled directly; that method exists from API level 29.
     */
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

}
