/*
 * Binds an app bar layout with tabs, two toolbars, text views and a row of navigation items to the
 * shared MainActivityBaseBinding fields. Here a ConstraintLayout is the root rather than a drawer.
 * The public constructor has mapBindings walk the inflated views once and fill an array indexed by
 * the id table. The private constructor then casts each slot into the base class's argument order.
 * mDirtyFlags holds the pending state: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import com.dorvorix.bnf.R;

public class AppBarTabsBinding extends MainActivityBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is kept for the root, so ids use 1 to 26 and nav_item_third has no
     * entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.secondary_toolbar, 3);
        sViewsWithIds.put(R.id.text_view_two, 4);
        sViewsWithIds.put(R.id.text_view_five, 5);
        sViewsWithIds.put(R.id.text_view_three, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.text_view_six, 8);
        sViewsWithIds.put(R.id.text_view_four, 9);
        sViewsWithIds.put(R.id.nav_icon_one, 10);
        sViewsWithIds.put(R.id.nav_icon_three, 11);
        sViewsWithIds.put(R.id.nav_layout, 12);
        sViewsWithIds.put(R.id.title_view, 13);
        sViewsWithIds.put(R.id.nav_icon_two, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.header_layout, 16);
        sViewsWithIds.put(R.id.text_view_one, 17);
        sViewsWithIds.put(R.id.content_frame, 18);
        sViewsWithIds.put(R.id.fragment_container, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.nav_group, 21);
        sViewsWithIds.put(R.id.nav_item_first, 22);
        sViewsWithIds.put(R.id.nav_item_second, 23);
        sViewsWithIds.put(R.id.nav_item_fifth, 24);
        sViewsWithIds.put(R.id.nav_item_fourth, 25);
        sViewsWithIds.put(R.id.logo, 26);
    }

    public AppBarTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is one past the highest slot (logo at 26); a smaller count would leave no room for
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AppBarTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each null fills a base slot this layout does not map, so
        // that base field stays null here: the CardView, NavigationView and Guideline after the
        // app bar, the DrawerLayout before the root, the third navigation item, the second
        // guideline and the trailing View.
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
            , null
            , (com.dorvorix.bnf.views.NavigationItem) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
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
        // contentLayout is slot 0, the root, so this tag resource lands on the root; each variant
        // sets its own resource.
        this.contentLayout.setTag(this.contentLayout.getResources().getString(R.string.tag_large));
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered there is never a change to report, so nothing
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor calls
     * invalidateAll, which narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
