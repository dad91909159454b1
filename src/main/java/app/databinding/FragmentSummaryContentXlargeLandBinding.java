/*
 * Maps the xlarge-land summary content into seven slots. The ConstraintLayout root is slot 0, and
 * the card, web title, web container, top separator, summary title and list are slots 1 to 6. The
 * private constructor hands these to the base class in the base constructor's parameter order, not
 * in slot order: the list is slot 6 but the second view argument. As in the other summary-content
 * bindings, there are no expressions, so executeBindings only clears the flag that invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvorix.bnf.R;

/**
 * Binds the xlarge-land fragment_summary_content like fragment_detail_content: every summary
 * field except separatorBottom, with the content pane.
 */
public class FragmentSummaryContentXlargeLandBinding extends FragmentSummaryDetailBinding {

    /**
     * Null because no include tags are mapped here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers are the ones the private constructor indexes. Renumbering one without
        // updating the matching cast would hand the wrong view to a base field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.web_title, 2);
        sViewsWithIds.put(R.id.web_container, 3);
        sViewsWithIds.put(R.id.separator_top, 4);
        sViewsWithIds.put(R.id.summary_title, 5);
        sViewsWithIds.put(R.id.recycler_view_detail_content, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentSummaryContentXlargeLandBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root plus six views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryContentXlargeLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is card, list, summary title, web title, top separator, bottom separator,
        // container. The sixth view argument is null because separator_bottom is not mapped here.
        // A view of another type at any of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , null
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping rather than marking it as the tagged xlarge-land
        // list binding does.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag, and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int idx, Object var, int retryIdx) {
        // No local fields exist (count 0), so any index reports that no rebind is needed.
        switch(idx) {
            default:
            return false;
        }
    }
}
