/*
 * Binds a ScrollView-rooted layout into the roles of ScrollDividerGridBinding, taking twelve
 * id-matched views from a thirteen-slot array. The root ScrollView is kept privately, so the
 * rootScroll and included web binding fields of the base are null. One local field is declared and
 * a BR._all change on it sets a dirty bit, but executeBindings binds nothing and only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvorix.bnf.BR;
import com.dorvorix.bnf.R;

public class ScrollDividerTwelveBinding extends ScrollDividerGridBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow the order of these ids; slot 0 is the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1_about, 1);
        sViewsWithIds.put(R.id.divider2_about, 2);
        sViewsWithIds.put(R.id.thumbnail_image_container, 3);
        sViewsWithIds.put(R.id.thumbnail_image, 4);
        sViewsWithIds.put(R.id.text_switch_text, 5);
        sViewsWithIds.put(R.id.thumbnail_image_container_relative_layout, 6);
        sViewsWithIds.put(R.id.thumbnail_unapproved_text, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.invalid_ndc_warning_textview, 9);
        sViewsWithIds.put(R.id.warning_image, 10);
        sViewsWithIds.put(R.id.ndc_number_edit_text, 11);
        sViewsWithIds.put(R.id.switch1_switch, 12);
    }
    // dirty flags of pending bindings
    private long mPendingFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;

    public ScrollDividerTwelveBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScrollDividerTwelveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: slot 12 (switch1_switch) becomes divider6 and slot 4
        // (thumbnail_image) becomes divider9, while slot 7 fills titleView, slot 8 thirdText and
        // slot 5 subtitleView.
        super(bindingComponent, root, 1
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[1]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[2]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[3]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[9]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[11]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[12]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[10]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[6]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[4]
            , null
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is set to the tag_default string resource instead of being cleared to
        // null.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.tag_default));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind; 0x1 is the bit for local field 0.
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
                // Only field 0 is handled; any other id returns false, meaning no rebind is
                // needed.
                return onChangeViewModel((IncludedWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IncludedWebBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // With flags at 0x2 this turns them into 0x3; executeBindings later resets
                        // them to 0.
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
