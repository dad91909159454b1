/*
 * Maps a seven-slot view tree: the ConstraintLayout root in slot 0, the included web pane as a
 * nested binding in slot 1, and the scroll, title, description, switch and switch text in slots 2
 * to 6. The pane is the single observed local field. A full change from it sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both and then runs the pane's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.BR;
import com.dorvorix.bnf.R;

/**
 * Binds the xlarge-land fragment_privacy: the same scroll with the switch, its text and two
 * dividers as the default layout, beside the included web pane (included_web_view). The root
 * carries the xlarge-land tag.
 */
public class MonographSwitchBinding extends SwitchScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 7 must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include inside the root (slot 0) fills slot 1 from included_web_view, so that slot
        // holds an IncludedWebBinding.
        sIncludes.setIncludes(0
            , new String[] { "included_web_view"}
            , new int[] { 1}
            , new int[] { R.layout.included_web_view});
        sViewsWithIds = new SparseIntArray();
        // Slots are not argument order: the switch (5) and its text (6) come before the
        // description (4) and title (3) in the super call.
        sViewsWithIds.put(R.id.root_scroll, 2);
        sViewsWithIds.put(R.id.main_title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.switch_view, 5);
        sViewsWithIds.put(R.id.text_switch_text, 6);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public MonographSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, the include and five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MonographSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included pane at index 0. The switch must be a
        // SwitchMaterial and the two dividers TextDividerViews, or the casts throw.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[4]
            , (com.dorvorix.bnf.views.TextDividerView) bindings[3]
            , (app.databinding.IncludedWebBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags the root with the tag_xlarge_land string rather than null.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.tag_xlarge_land));
        // Routes the pane's rebind requests through this binding. It needs mIncludedWebView, which
        // the super call has already set.
        setContainedBinding(this.mIncludedWebView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both dirty bits are cleared before the pane's pass.
            mDirtyFlags = 0L;
        }
        // The pane's pending bindings run synchronously here.
        ViewDataBinding.executeBindingsOn(mIncludedWebView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reports pending when this binding is clean but the pane still has work.
        if(this.mIncludedWebView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit. Any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 2;
        }
        // The pane is invalidated too, so the next pass redoes all of it.
        this.mIncludedWebView.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int idx, Object var, int retryIdx) {
        switch(idx) {
            case  0:
            // Index 0 is the included web binding, the only observed field.
            return onChangeIncludedWebView((IncludedWebBinding) var, retryIdx);
        }
        return false;
    }

    private boolean onChangeIncludedWebView(IncludedWebBinding oIncludedWebView, int bindable) {
        switch(bindable) {
            // Only a full-change notification marks this binding dirty (0x1 ORed in) and asks for
            // a rebind. Any other property id returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
