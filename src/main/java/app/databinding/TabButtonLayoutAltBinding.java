/*
 * Binds a ConstraintLayout-rooted layout of buttons, a tab strip, a ViewPager and a ViewSwitcher
 * into the fields of ViewPagerSwitcherBaseBinding. The public constructor maps ten slots, the
 * private one casts each to its widget type and passes them by position, then clears the root tag
 * and marks the binding dirty. With no local fields or variables, executeBindings only clears the
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvorix.bnf.R;

public class TabButtonLayoutAltBinding extends ViewPagerSwitcherBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids fill slots 1 to 9; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.active_circle, 1);
        sViewsWithIds.put(R.id.first_button_switcher_layout, 2);
        sViewsWithIds.put(R.id.browse_button, 3);
        sViewsWithIds.put(R.id.browse_button_logo, 4);
        sViewsWithIds.put(R.id.search_button, 5);
        sViewsWithIds.put(R.id.approved_button, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.default_circle, 8);
        sViewsWithIds.put(R.id.default_button_canvas, 9);
    }
    // dirty flags of pending bindings
    private long mPendingFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabButtonLayoutAltBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabButtonLayoutAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the layout's widget types: slot 6 (approved_button) is a Button, slot 9 a
        // MaterialButton, slots 3 and 5 ConstraintLayouts, slot 8 (default_circle) a TabLayout,
        // slot 7 the ViewPager and slot 2 the ViewSwitcher; a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ViewSwitcher) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit suffices, since nothing else can mark a change.
                mPendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mPendingFlags = 0;
        }
    }
}
