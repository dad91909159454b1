/*
 * The flag sits in a static field, so every reference through INSTANCE sees one value, false until
 * setEnabled is called.
 */
package com.dorvorix.bnf.features.application;

/*
    Holds a single process-wide runtime flag.
*/

public final class RuntimeFlags {

    private static boolean enabled;

    public static final RuntimeFlags INSTANCE = new RuntimeFlags();

    private RuntimeFlags() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
