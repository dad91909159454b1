/*
 * Abstract binding for a screen with a title, an action button, a LinearLayout holding six
 * RecyclerViews and an empty-state text, all assigned once in the constructor after the base is
 * initialised. It also carries a FavouritesViewModel that a subclass stores through setViewModel;
 * FavouritesBindingImpl is the concrete form, and it observes the model's list visibility to show
 * or hide the container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorvorix.bnf.features.favourites.FavouritesViewModel;

public abstract class FavouritesBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public final LinearLayout listContainer;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final RecyclerView fourthList;

    public final RecyclerView fifthList;

    public final RecyclerView sixthList;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView titleView;

    /**
     * Protected so the subclass can read and write it; it stays null until setViewModel is called,
     * and FavouritesBindingImpl copes with that null when binding.
     */
    protected FavouritesViewModel viewModel;

    protected FavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleView, MaterialButton actionButton, LinearLayout listContainer,
            RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
            RecyclerView fourthList, RecyclerView fifthList, RecyclerView sixthList,
            AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.listContainer = listContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.sixthList = sixthList;
        this.emptyText = emptyText;
    }

    /**
     * In FavouritesBindingImpl this stores the model, sets its dirty bit, fires a property change
     * and schedules a rebind.
     */
    public abstract void setViewModel(FavouritesViewModel viewModel);
}
