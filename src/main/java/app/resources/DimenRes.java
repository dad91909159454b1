/*
 * Holds the ids of the four dialog inset dimens in start, top, end, bottom order. They are
 * resource ids, so callers must resolve them through Resources to get pixel sizes.
 */
package app.resources;

import com.dorvorix.bnf.R;

/**
 * Default dialog background insets (the material library's own dimens).
 */
public final class DimenRes {

    public static final int dialogInsetStart = R.dimen.mtrl_alert_dialog_background_inset_start;
    public static final int dialogInsetTop = R.dimen.mtrl_alert_dialog_background_inset_top;
    public static final int dialogInsetEnd = R.dimen.mtrl_alert_dialog_background_inset_end;
    public static final int dialogInsetBottom = R.dimen.mtrl_alert_dialog_background_inset_bottom;

    private DimenRes() {
        // this class can't be instantiated
    }
}
