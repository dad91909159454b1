package app.databinding;

import android.view.View;

/**
 * Binding for a ScrollView root holding a header and eleven dividers.
 */
public class DividerScrollBinding extends DividerListBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is slot 1 and the dividers fill slots 2 to 12 in layout order. With the root
        // at 0, the array needs 13 places.
        sViewsWithIds.put(2131362408, 1);
        sViewsWithIds.put(2131362504, 2);
        sViewsWithIds.put(2131362488, 3);
        sViewsWithIds.put(2131362502, 4);
        sViewsWithIds.put(2131362528, 5);
        sViewsWithIds.put(2131362495, 6);
        sViewsWithIds.put(2131362505, 7);
        sViewsWithIds.put(2131362499, 8);
        sViewsWithIds.put(2131362483, 9);
        sViewsWithIds.put(2131362486, 10);
        sViewsWithIds.put(2131362503, 11);
        sViewsWithIds.put(2131362513, 12);
    }
    private final android.widget.ScrollView mboundView0;

    public DividerScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DividerScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Dividers are not in slot order. For example, divider1 comes from slot 9 and divider8
        // from slot 2. Reordering the layout changes the slots, and these indices must follow.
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
        // The root ScrollView is not a base field, so it is held here to be tagged.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is set before setRootTag so the root can be matched to this binding.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(2132017612));
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, because there are no variables.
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
        // No observable fields are bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
