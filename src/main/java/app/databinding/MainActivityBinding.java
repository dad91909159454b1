/*
 * Binds the main activity layout without binding any data. mapBindings collects the root and 26
 * id-mapped views into a 27-slot array. The private constructor passes all 27 to
 * MainActivityBaseBinding by slot and passes null for the seven fields that have no id here. The
 * root constraint layout becomes contentLayout, and the only remaining state is a dirty flag that
 * invalidateAll sets to 1, executeBindings resets to 0 and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.views.NavigationItem;

public class MainActivityBinding extends MainActivityBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each id, from 1 to 26, with slot 0 reserved for the root; the numbers do
     * not follow the base constructor's order, so the private constructor maps each slot
     * explicitly.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        MainActivityBinding.sViewsWithIds.put(R.id.divider_view, 1);
        MainActivityBinding.sViewsWithIds.put(R.id.app_bar, 2);
        MainActivityBinding.sViewsWithIds.put(R.id.secondary_toolbar, 3);
        MainActivityBinding.sViewsWithIds.put(R.id.text_view_two, 4);
        MainActivityBinding.sViewsWithIds.put(R.id.text_view_five, 5);
        MainActivityBinding.sViewsWithIds.put(R.id.text_view_three, 6);
        MainActivityBinding.sViewsWithIds.put(R.id.toolbar, 7);
        MainActivityBinding.sViewsWithIds.put(R.id.text_view_six, 8);
        MainActivityBinding.sViewsWithIds.put(R.id.text_view_four, 9);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_icon_one, 10);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_icon_three, 11);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_layout, 12);
        MainActivityBinding.sViewsWithIds.put(R.id.title_view, 13);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_icon_two, 14);
        MainActivityBinding.sViewsWithIds.put(R.id.tab_layout, 15);
        MainActivityBinding.sViewsWithIds.put(R.id.header_layout, 16);
        MainActivityBinding.sViewsWithIds.put(R.id.text_view_one, 17);
        MainActivityBinding.sViewsWithIds.put(R.id.content_frame, 18);
        MainActivityBinding.sViewsWithIds.put(R.id.fragment_container, 19);
        MainActivityBinding.sViewsWithIds.put(R.id.barrier, 20);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_group, 21);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_item_first, 22);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_item_second, 23);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_item_fifth, 24);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_item_fourth, 25);
        MainActivityBinding.sViewsWithIds.put(R.id.logo, 26);
    }

    public MainActivityBinding(final DataBindingComponent bindingComponent, final View view) {
        // 27 is the root slot plus the 26 ids put above, so this size must stay one more than that
        // count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, MainActivityBinding.sIncludes, MainActivityBinding.sViewsWithIds));
    }

    private MainActivityBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each slot 0 to 26 is used exactly once: for example, appBar comes from slot 2 (app_bar),
        // navItemFifth from slot 24 and contentLayout from slot 0, the root. card, navigationView,
        // guideline, drawerLayout, navItemThird, guidelineSecondary and shadowView receive null,
        // so code using this class must not dereference them.
        super(bindingComponent, view, 0, (AppBarLayout) array[2], null, null, null, (FrameLayout) array[18], (AppCompatImageView) array[10], (AppCompatImageView) array[14], (AppCompatImageView) array[11], (ConstraintLayout) array[16], null, (ConstraintLayout) array[0], (ConstraintLayout) array[12], (FrameLayout) array[19], (Barrier) array[20], (NavigationItem) array[22], (Group) array[21], (NavigationItem) array[23], null, (NavigationItem) array[25], (AppCompatImageView) array[26], (NavigationItem) array[24], (AppCompatTextView) array[13], null, (View) array[1], (TabLayout) array[15], (AppCompatTextView) array[17], (AppCompatTextView) array[4], (AppCompatTextView) array[6], (AppCompatTextView) array[9], (AppCompatTextView) array[5], (AppCompatTextView) array[8], (Toolbar) array[7], (Toolbar) array[3], null);
        // This -1 is replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // The root layout is tagged with a string resource instead of null.
        this.contentLayout.setTag(this.contentLayout.getResources().getString(R.string.tag_default));
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(view);
        // Runs last, so the first rebind request sees a fully built binding.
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
            // True from construction until executeBindings has run.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock; requestRebind is called only after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
