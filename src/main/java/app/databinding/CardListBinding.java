/*
 * Binds the card list layout without binding any data. mapBindings collects the root and six
 * id-mapped views into a seven-slot array, and the private constructor passes the views to
 * CardListBaseBinding by slot. The binding then only tracks a dirty flag that invalidateAll
 * raises, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvorix.bnf.R;

public class CardListBinding extends CardListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot number for each id; slot 0 is the root, so the six views use slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        CardListBinding.sViewsWithIds.put(R.id.divider, 1);
        CardListBinding.sViewsWithIds.put(R.id.date_view, 2);
        CardListBinding.sViewsWithIds.put(R.id.recycler_view_interactions, 3);
        CardListBinding.sViewsWithIds.put(R.id.subtitle_view, 4);
        CardListBinding.sViewsWithIds.put(R.id.title_view_interactions, 5);
        CardListBinding.sViewsWithIds.put(R.id.card_view_interactions, 6);
    }

    public CardListBinding(final DataBindingComponent bindingComponent, final View view) {
        // 7 is the root slot plus the six mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, CardListBinding.sIncludes, CardListBinding.sViewsWithIds));
    }

    private CardListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The slots follow the put calls above, not the base parameter order: for example,
        // recyclerView comes from slot 3 (recycler_view_interactions) and titleView from slot 5.
        super(bindingComponent, view, 0, (RecyclerView) array[3], (AppCompatTextView) array[5], (AppCompatTextView) array[4], (CardView) array[6], (AppCompatTextView) array[2], (View) array[1]);
        // This -1 is overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) array[0];
        this.mRoot.setTag(null);
        this.setRootTag(view);
        // Called last, so the flag is raised and a rebind is requested only after every field and
        // tag is set.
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the reset to 0 in executeBindings; requestRebind
        // runs after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
