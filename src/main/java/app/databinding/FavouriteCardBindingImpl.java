/*
 * Fills the DrugDetailsBinding constructor from a card-style layout: mapBindings scans the root
 * into nine slots, the private constructor casts slots 1 to 8 into the base parameters, and the
 * root ConstraintLayout stays in slot 0 as rootLayout. The base constructor receives null for its
 * eighth view argument here. Nothing is observed, so the dirty flag only marks a pending rebind,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;

public class FavouriteCardBindingImpl extends DrugDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids map to slots 1 to 8; with the root in slot 0 that gives the 9 slots requested
        // from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_info, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.card_text, 3);
        sViewsWithIds.put(R.id.favourite_divider, 4);
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.favourite_items, 7);
        sViewsWithIds.put(R.id.header_text, 8);
    }


    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public FavouriteCardBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FavouriteCardBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Argument order follows the DrugDetailsBinding parameter list, not slot order: slot 2
        // goes first as the CardView, slot 7 second as the RecyclerView, and slot 4 last as the
        // FrameLayout.
        super(DataBindingComponent, root, 0, (androidx.cardview.widget.CardView)bindings[2]
                , (RecyclerView)bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[3]
                , (View) bindings[1], null, (FrameLayout) bindings[4]);
        // -1L makes every bit dirty for the moment; invalidateAll below replaces it with 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        // Clears the tag used while mapping; setRootTag afterwards ties this binding to root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first rebind through requestRebind, so executeBindings runs later and
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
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
        return false;
    }



    @Override
    protected void executeBindings() {
        // No bound expressions exist, so the pass only zeroes the flags under the lock, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
