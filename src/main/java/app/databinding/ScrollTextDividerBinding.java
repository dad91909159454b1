/*
 * Binds a ScrollView-rooted layout with a text view and ten dividers into DividerListBaseBinding,
 * the same structure as ScrollTextDividerAltBinding but tagging its root with tag_xlarge_land.
 * Mapping fills twelve slots, the private constructor casts and reorders them for the base
 * constructor, and invalidateAll marks one dirty bit. With no local fields, onFieldChange always
 * returns false and executeBindings only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvorix.bnf.R;

public class ScrollTextDividerBinding extends DividerListBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These eleven ids fill slots 1 to 11; slot 0 holds the root ScrollView.
        sViewsWithIds.put(R.id.navigation_home_textView, 1);
        sViewsWithIds.put(R.id.navigation_home_first_divider, 2);
        sViewsWithIds.put(R.id.navigation_home_second_divider, 3);
        sViewsWithIds.put(R.id.navigation_home_third_divider, 4);
        sViewsWithIds.put(R.id.navigation_home_fourth_divider, 5);
        sViewsWithIds.put(R.id.navigation_home_fifth_divider, 6);
        sViewsWithIds.put(R.id.navigation_home_sixth_divider, 7);
        sViewsWithIds.put(R.id.navigation_home_seventh_divider, 8);
        sViewsWithIds.put(R.id.navigation_home_eighth_divider, 9);
        sViewsWithIds.put(R.id.navigation_home_ninth_divider, 10);
        sViewsWithIds.put(R.id.navigation_home_tenth_divider, 11);
    }
    // dirty flags of pending bindings
    private long mPendingFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mRootScrollView;

    public ScrollTextDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScrollTextDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is positional, not slot order: slot 8 (seventh divider) is the first
        // divider passed and the ninth view argument is null, so changing either the id list or
        // this call means checking the other.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[8]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[9]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[2]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[5]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[7]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[3]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[10]
            , null
            , (com.dorvorix.bnf.views.TextDividerView) bindings[6]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[11]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[4]
            );
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        // The root is tagged with the tag_xlarge_land string; the portrait twin uses
        // tag_xlarge_port for the same view set.
        this.mRootScrollView.setTag(this.mRootScrollView.getResources().getString(R.string.tag_xlarge_land));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No local fields are declared, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mPendingFlags = 0;
        }
    }
}
