package app.databinding;

import android.view.View;

/**
 * Binding for the simpler app-bar-with-tabs layout on the main-activity base. Views it lacks are
 * passed as null, so callers must null-check those base fields.
 */
public class AppBarTabsSimpleBinding extends MainActivityBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view resource id to its bindings slot, and slot 0 is the root. The
        // slots run 1 to 27, so the array below needs 28 places.
        sViewsWithIds.put(2131362371, 1);
        sViewsWithIds.put(2131361880, 2);
        sViewsWithIds.put(2131362460, 3);
        sViewsWithIds.put(2131362418, 4);
        sViewsWithIds.put(2131362437, 5);
        sViewsWithIds.put(2131362435, 6);
        sViewsWithIds.put(2131362459, 7);
        sViewsWithIds.put(2131362406, 8);
        sViewsWithIds.put(2131362436, 9);
        sViewsWithIds.put(2131362055, 10);
        sViewsWithIds.put(2131362057, 11);
        sViewsWithIds.put(2131362081, 12);
        sViewsWithIds.put(2131362296, 13);
        sViewsWithIds.put(2131362061, 14);
        sViewsWithIds.put(2131362381, 15);
        sViewsWithIds.put(2131362076, 16);
        sViewsWithIds.put(2131362415, 17);
        sViewsWithIds.put(2131362025, 18);
        sViewsWithIds.put(2131362093, 19);
        sViewsWithIds.put(2131362160, 20);
        sViewsWithIds.put(2131362168, 21);
        sViewsWithIds.put(2131362164, 22);
        sViewsWithIds.put(2131362172, 23);
        sViewsWithIds.put(2131362180, 24);
        sViewsWithIds.put(2131362175, 25);
        sViewsWithIds.put(2131362176, 26);
        sViewsWithIds.put(2131362179, 27);
    }

    public AppBarTabsSimpleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size must be one more than the highest slot, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AppBarTabsSimpleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or ClassCastException is thrown.
        // Null arguments are base fields this layout has no view for.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , null
            , null
            , null
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[23]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[25]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , null
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , null
            );
        // This uses a different string resource from the other app-bar variant. The root tag is
        // what tells the two apart, since they share one base class.
        this.contentLayout.setTag(this.contentLayout.getResources().getString(2132017611));
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit means "rebind everything", because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with the writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no rebind is ever triggered by a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * This runs after the super constructor and before invalidateAll sets the flags to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
