// Stand-in for androidx.activity.EdgeToEdge (only in androidx.activity >= 1.8, whose resources Debian's
// aapt v1 cannot read): lays the activity out behind transparent system bars, as enable() does.
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {

    private EdgeToEdge() {
    }

    /**
     * Unlike androidx's enable, this stub never sets the bars' light or dark icon appearance.
     */
    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
