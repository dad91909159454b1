/*
 * Maps the large landscape detail layout and keeps its two included bindings in step with it. The
 * footer and note pane are registered as observed fields 0 and 1, so a whole-object change in
 * either sets its own dirty bit and triggers a rebind. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to both children. Bits 0x1 and 0x2 track the footer and note pane,
 * and 0x4 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.R;

/**
 * Binds the xlarge-land fragment_content_border_line: the list, the footer (item_title include)
 * and the note pane (included_web_view include), both includes under the root.
 */
public class FragmentContentBorderLineXlargeLandBinding extends BorderlineDetailBinding {

    /**
     * Describes the include tags, so mapBindings can build their child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots. Both includes sit under the root, index 0: item_title fills slot 1 and
        // included_web_view fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] { "item_title", "included_web_view"}
            , new int[] { 1, 2}
            , new int[] { R.layout.item_title, R.layout.included_web_view});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 3, after the two include slots.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentContentBorderLineXlargeLandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContentBorderLineXlargeLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the footer and index 1 is the note pane, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.databinding.SingleTextBinding) bindings[1]
            , (app.databinding.IncludedWebBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each include as a contained binding, so its changes reach onFieldChange and it
        // follows this binding's lifecycle.
        setContainedBinding(this.footer);
        setContainedBinding(this.noteLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Child bindings run their own pending bindings here, so one rebind updates the whole
        // screen.
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(noteLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either include counts as pending here; both are non-null in this layout.
        if(this.footer.hasPendingBindings()) return true;
        if(this.noteLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is bit 0x4, distinct from the footer bit 0x1 and the note pane bit 0x2.
            mDirtyFlags = 4;
        }
        // Invalidates both includes too, so a full rebind reaches every view.
        this.footer.invalidateAll();
        this.noteLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int idx, Object var, int retryIdx) {
        switch(idx) {
            // Index 0 is the footer and index 1 is the note pane, the order of the local fields.
            case  0:
            return onChangeFooter((SingleTextBinding) var, retryIdx);
            case  1:
            return onChangeNoteLayout((IncludedWebBinding) var, retryIdx);
        }
        return false;
    }

    private boolean onChangeFooter(SingleTextBinding oFooter, int bindable) {
        switch(bindable) {
            // Only id 0, which data binding uses for a whole-object change, sets the footer bit;
            // other property ids are ignored.
            case  0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNoteLayout(IncludedWebBinding oNoteLayout, int bindable) {
        switch(bindable) {
            // A whole-object change of the note pane sets bit 0x2 and reports the change.
            case  0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
