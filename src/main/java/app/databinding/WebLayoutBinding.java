/*
 * Binds a RelativeLayout that holds one WebView. mapBindings fills a two-slot array, with the root
 * at slot 0 and web_view_login at slot 1. The WebView goes to WebBaseBinding and the root stays in
 * a private field. No data is bound, so invalidateAll only raises a dirty flag that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.R;

public class WebLayoutBinding extends WebBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mRoot;

    static {
        WebLayoutBinding.sViewsWithIds.put(R.id.web_view_login, 1);
    }

    public WebLayoutBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size 2 is the root slot plus the single mapped id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, WebLayoutBinding.sIncludes, WebLayoutBinding.sViewsWithIds));
    }

    private WebLayoutBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 1 must be a WebView, or the cast throws ClassCastException.
        super(bindingComponent, view, 0, (WebView) array[1]);
        this.mDirtyFlags = -1L;
        // The root must be a RelativeLayout for this cast to succeed.
        this.mRoot = (RelativeLayout) array[0];
        this.mRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
