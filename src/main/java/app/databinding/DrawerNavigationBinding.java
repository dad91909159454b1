/*
 * Binds a drawer-based main layout to MainActivityBaseBinding. The root is a DrawerLayout that
 * holds the content layout, a navigation view and a card, alongside the app bar, tabs, toolbars
 * and navigation items. Unlike the app bar variants, it maps a view for every base slot, so no
 * base field is null. mapBindings fills a 34-slot array from the id table, and the private
 * constructor casts each slot into the base order. Construction tags the root, records the binding
 * on it and schedules a rebind that only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import com.dorvorix.bnf.R;

public class DrawerNavigationBinding extends MainActivityBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Here content_layout is slot 1, not the root, because the DrawerLayout takes slot 0.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.divider_view, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.secondary_toolbar, 4);
        sViewsWithIds.put(R.id.text_view_five, 5);
        sViewsWithIds.put(R.id.text_view_three, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.text_view_six, 8);
        sViewsWithIds.put(R.id.text_view_four, 9);
        sViewsWithIds.put(R.id.nav_icon_one, 10);
        sViewsWithIds.put(R.id.nav_icon_three, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.shadow_view, 13);
        sViewsWithIds.put(R.id.guideline_secondary, 14);
        sViewsWithIds.put(R.id.text_view_two, 15);
        sViewsWithIds.put(R.id.nav_layout, 16);
        sViewsWithIds.put(R.id.title_view, 17);
        sViewsWithIds.put(R.id.nav_icon_two, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.card, 20);
        sViewsWithIds.put(R.id.header_layout, 21);
        sViewsWithIds.put(R.id.text_view_one, 22);
        sViewsWithIds.put(R.id.content_frame, 23);
        sViewsWithIds.put(R.id.fragment_container, 24);
        sViewsWithIds.put(R.id.barrier, 25);
        sViewsWithIds.put(R.id.nav_group, 26);
        sViewsWithIds.put(R.id.nav_item_first, 27);
        sViewsWithIds.put(R.id.nav_item_second, 28);
        sViewsWithIds.put(R.id.nav_item_fifth, 29);
        sViewsWithIds.put(R.id.nav_item_third, 30);
        sViewsWithIds.put(R.id.nav_item_fourth, 31);
        sViewsWithIds.put(R.id.logo, 32);
        sViewsWithIds.put(R.id.navigation_view, 33);
    }

    public DrawerNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 is one past navigation_view at 33; every id from 1 to 33 must fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DrawerNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is filled here. The card (20), navigation view (33), both guidelines (12,
        // 14), the shadow view (13) and the DrawerLayout root (0) are all present, while the other
        // layouts pass null for them. The ConstraintLayout at slot 1 fills the content layout
        // slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.material.navigation.NavigationView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[28]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[30]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.dorvorix.bnf.views.NavigationItem) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[13]
            );
        // drawerLayout is slot 0, so the root gets the tag_xlarge_land resource; AppBarTabsBinding
        // instead tags its root contentLayout.
        this.drawerLayout.setTag(this.drawerLayout.getResources().getString(R.string.tag_xlarge_land));
        // Must follow super, because the root and view fields are only assigned there.
        setRootTag(root);
        // Sets the pending flag and queues the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction until the queued executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at start, so the binding counts as pending before invalidateAll reduces the
     * value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
