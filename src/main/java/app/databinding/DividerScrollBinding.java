/*
 * Binds a ScrollView layout holding a date text and eleven dividers to the fields of
 * DividerListBaseBinding. mapBindings fills a 13-slot array from the id table, and the constructor
 * reorders those slots into divider1 through divider11. The root ScrollView has no base field, so
 * it is kept privately and only used to set the root tag. With no variables or observed fields, a
 * rebind just clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import com.dorvorix.bnf.R;

public class DividerScrollBinding extends DividerListBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are not in divider order; each divider is matched back by its own id in the
        // constructor.
        sViewsWithIds.put(R.id.date_view, 1);
        sViewsWithIds.put(R.id.divider8, 2);
        sViewsWithIds.put(R.id.divider3, 3);
        sViewsWithIds.put(R.id.divider6, 4);
        sViewsWithIds.put(R.id.divider11, 5);
        sViewsWithIds.put(R.id.divider4, 6);
        sViewsWithIds.put(R.id.divider9, 7);
        sViewsWithIds.put(R.id.divider5, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.divider7, 11);
        sViewsWithIds.put(R.id.divider10, 12);
    }
    /**
     * The root, slot 0, kept only so its tag can be set.
     */
    private final android.widget.ScrollView mboundView0;

    public DividerScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is one past the highest slot (divider10 at 12), plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DividerScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order: headerText is the date_view (slot 1). divider1 comes
        // from slot 9, because R.id.divider1 maps to 9, divider2 from 10, divider3 from 3, and so
        // on through divider11 from 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[9]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[10]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[3]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[6]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[8]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[4]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[11]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[2]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[7]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[12]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root tag is a string resource; other bindings use different resources for their
        // variants.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.tag_default));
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
        // Field count 0 means nothing is observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
