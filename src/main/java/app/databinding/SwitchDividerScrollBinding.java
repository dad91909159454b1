/*
 * Binds a ScrollView-rooted layout with a switch, a text view and two dividers into the fields of
 * SwitchScrollBinding, leaving the root scroll and included web binding null. Mapping yields five
 * slots that the private constructor casts and passes by position, then the root is tagged with
 * tag_default. One local field is declared and onFieldChange marks a bit for it, but
 * executeBindings binds nothing and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvorix.bnf.BR;
import com.dorvorix.bnf.R;

public class SwitchDividerScrollBinding extends SwitchScrollBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow these ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.switch_view, 3);
        sViewsWithIds.put(R.id.text_switch_text, 4);
    }
    // dirty flags of pending bindings
    private long mPendingFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;

    public SwitchDividerScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitchDividerScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (description) becomes firstDivider and slot 1 (main_title) becomes secondDivider,
        // so the divider roles run opposite to the id order; slot 4 fills titleView and slot 3 the
        // switch.
        super(bindingComponent, root, 1
            , null
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[2]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[1]
            , null
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.tag_default));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind; a BR._all change on field 0 adds 0x1, giving 0x3
                // until executeBindings resets the flags to 0.
                mPendingFlags = 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IncludedWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IncludedWebBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mPendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mPendingFlags = 0;
        }
    }
}
