/*
 * Binds the large-landscape detail layout, rooted at a ConstraintLayout, which places a card
 * holding a title and a container above the summary list. Six ids fill slots 1 to 6 of a
 * seven-slot array. Every superclass field except separatorBottom receives a view. With no
 * variables or observed fields, executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvorix.bnf.R;

public class FragmentDetailContentXlargeLandBinding extends FragmentSummaryDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.web_title, 2);
        sViewsWithIds.put(R.id.web_container, 3);
        sViewsWithIds.put(R.id.separator_top, 4);
        sViewsWithIds.put(R.id.summary_title, 5);
        // Highest slot is 6, so mapBindings below is sized 7 to include the root at slot 0.
        sViewsWithIds.put(R.id.recycler_view_detail_content, 6);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentDetailContentXlargeLandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailContentXlargeLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by position, not by name: summaryValue receives web_title (slot 2) and
        // contentFrame receives web_container (slot 3). separatorBottom stays null because this
        // layout has no separator_bottom id.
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until the scheduled rebind runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        switch(idx) {
            default:
            return false;
        }
    }
}
