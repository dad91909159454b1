/*
 * Drives one view from the FavouritesViewModel: setViewModel stores the model and marks it dirty,
 * executeBindings reads getListVisibility() and registers that LiveData under local field 0, and
 * each later change comes back through onFieldChange, sets its own dirty bit and triggers another
 * pass. The three dirty bits are 0x1 for a LiveData change, 0x2 for a new model and 0x4 for
 * invalidateAll, all guarded by synchronized(this). Only listContainer's visibility is bound; the
 * other views are located and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.favourites.FavouritesViewModel;
import com.dorvorix.bnf.utilities.VisibilityUtils;

public class FavouritesBindingImpl extends FavouritesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is absent because listContainer is found by its binding tag rather than by id;
        // with root in slot 0 and ids up to 10, mapBindings needs 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first, 2);
        sViewsWithIds.put(R.id.first_list, 3);
        sViewsWithIds.put(R.id.second_list, 4);
        sViewsWithIds.put(R.id.third, 5);
        sViewsWithIds.put(R.id.third_list, 6);
        sViewsWithIds.put(R.id.fourth_list, 7);
        sViewsWithIds.put(R.id.fifth, 8);
        sViewsWithIds.put(R.id.first_empty_text, 9);
        sViewsWithIds.put(R.id.title, 10);
    }


    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    public FavouritesBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FavouritesBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, reserving local field 0 for the list-visibility
        // LiveData.
        super(DataBindingComponent, root, 1, (AppCompatTextView)bindings[9]
                , (MaterialButton)bindings[10]
                , (LinearLayout)bindings[1]
                , (RecyclerView)bindings[5]
                , (RecyclerView)bindings[4]
                , (RecyclerView)bindings[2]
                , (RecyclerView)bindings[6]
                , (RecyclerView)bindings[3]
                , (RecyclerView)bindings[7]
                , (AppCompatTextView)bindings[8]
        );
        // Temporary all-dirty state; invalidateAll below replaces it with 0x4.
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find listContainer, leaving the view's tag free.
        this.listContainer.setTag(null);
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit; it stays clear of 0x1 and 0x2 but inside the 0x7 mask
            // executeBindings tests.
            this.mDirtyFlags = 0x4L;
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
        // Local field 0 is the only registration made, through updateLiveDataRegistration(0, ...)
        // in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 ://viewModel.getListVisibility():LiveData<Boolean>
                return onViewModelLiveDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelLiveDataChanged(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observed value
            case 0: {
                synchronized(this) {
                        // Sets only the LiveData bit; returning true tells the base class that a
                        // rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: calling this after construction leaves the flags at 0x4 | 0x2 = 0x6, so the next
     * pass rereads the model and its LiveData.
     */
    @Override
    public void setViewModel(FavouritesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks on this binding with id 1 before requestRebind queues
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean viewModelListVisibleGet = null;
        // Flags are copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavouritesViewModel viewModel = this.viewModel;

        // Any of the three bits calls for a fresh read, since a new model, a new value or a full
        // invalidate can each change the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.getListVisibility()
                    LiveData<Boolean> viewModelListVisible = null;
                    if ((dirtyFlags & 0x7L) != 0) {



                            if (viewModel != null) {
                                // read viewModel.getListVisibility()
                                viewModelListVisible = viewModel.getListVisibility();
                            }
                        // Called even when the model or its LiveData is null, so any earlier
                        // registration is replaced and an old LiveData stops triggering rebinds.
                        updateLiveDataRegistration(0, viewModelListVisible);

                        // The value stays null when there is no model, no LiveData or no value set
                        // yet; that null is passed on to setVisible as it is.
                        if (viewModelListVisible != null) {
                            // read viewModel.getListVisibility().getValue()
                            viewModelListVisibleGet = viewModelListVisible.getValue();
                        }
                    }


            if ((dirtyFlags & 0x7L) != 0) {

                // Runs on every dirty pass, so the container follows the latest Boolean read
                // above.
                VisibilityUtils.setVisible(this.listContainer, viewModelListVisibleGet);
            }
        }
    }

}
