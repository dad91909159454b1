/*
 * Holds final references to the views of the main activity layout that a subclass can supply.
 * These include the app bar and toolbars, a drawer with a navigation view, a header with logo,
 * title and icons, five NavigationItem entries, six text views, a tab layout, constraint helpers,
 * and the containers for content and fragments. A subclass passes each view, or null, to the
 * constructor once. Callers then read the public fields instead of searching the tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dorvorix.bnf.views.NavigationItem;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * Can be null; a subclass may pass null for any field, and MainActivityBinding does so here.
     */
    public final CardView card;
    /**
     * MainActivityBinding passes null here, so this field is null on its instances.
     */
    public final NavigationView navigationView;
    /**
     * MainActivityBinding passes null here, as it also does for guidelineSecondary.
     */
    public final Guideline guideline;
    public final FrameLayout contentFrame;
    public final AppCompatImageView navIconOne;
    public final AppCompatImageView navIconTwo;
    public final AppCompatImageView navIconThree;
    public final ConstraintLayout headerLayout;
    /**
     * MainActivityBinding passes null here, so code that reaches the drawer through this field
     * must check for null.
     */
    public final DrawerLayout drawerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout navLayout;
    public final FrameLayout fragmentContainer;
    /**
     * A ConstraintLayout helper that positions other views from the views it references; it shows
     * no content itself.
     */
    public final Barrier barrier;
    public final NavigationItem navItemFirst;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    public final Group navGroup;
    public final NavigationItem navItemSecond;
    /**
     * MainActivityBinding passes null here, although the other four NavigationItem fields receive
     * views.
     */
    public final NavigationItem navItemThird;
    public final NavigationItem navItemFourth;
    public final AppCompatImageView logo;
    public final NavigationItem navItemFifth;
    public final AppCompatTextView titleView;
    public final Guideline guidelineSecondary;
    public final View dividerView;
    public final TabLayout tabLayout;
    public final AppCompatTextView textViewOne;
    public final AppCompatTextView textViewTwo;
    public final AppCompatTextView textViewThree;
    public final AppCompatTextView textViewFour;
    public final AppCompatTextView textViewFive;
    public final AppCompatTextView textViewSix;
    public final Toolbar toolbar;
    public final Toolbar secondaryToolbar;
    /**
     * MainActivityBinding passes null here.
     */
    public final View shadowView;

    /**
     * Assigns the 34 views in parameter order. Neighbouring parameters often share a type (six
     * AppCompatTextView, five NavigationItem, four AppCompatImageView, two Toolbar, two
     * Guideline), so swapping two of the same type still compiles but binds the wrong views.
     */
    protected MainActivityBaseBinding(final Object o, final View view, final int n, final AppBarLayout appBar, final CardView card, final NavigationView navigationView, final Guideline guideline, final FrameLayout contentFrame, final AppCompatImageView navIconOne, final AppCompatImageView navIconTwo, final AppCompatImageView navIconThree, final ConstraintLayout headerLayout, final DrawerLayout drawerLayout, final ConstraintLayout contentLayout, final ConstraintLayout navLayout, final FrameLayout fragmentContainer, final Barrier barrier, final NavigationItem navItemFirst, final Group navGroup, final NavigationItem navItemSecond, final NavigationItem navItemThird, final NavigationItem navItemFourth, final AppCompatImageView logo, final NavigationItem navItemFifth, final AppCompatTextView titleView, final Guideline guidelineSecondary, final View dividerView, final TabLayout tabLayout, final AppCompatTextView textViewOne, final AppCompatTextView textViewTwo, final AppCompatTextView textViewThree, final AppCompatTextView textViewFour, final AppCompatTextView textViewFive, final AppCompatTextView textViewSix, final Toolbar toolbar, final Toolbar secondaryToolbar, final View shadowView) {
        // The object, root view and int go to ViewDataBinding unchanged.
        super(o, view, n);
        this.appBar = appBar;
        this.card = card;
        this.navigationView = navigationView;
        this.guideline = guideline;
        this.contentFrame = contentFrame;
        this.navIconOne = navIconOne;
        this.navIconTwo = navIconTwo;
        this.navIconThree = navIconThree;
        this.headerLayout = headerLayout;
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.navLayout = navLayout;
        this.fragmentContainer = fragmentContainer;
        this.barrier = barrier;
        this.navItemFirst = navItemFirst;
        this.navGroup = navGroup;
        this.navItemSecond = navItemSecond;
        this.navItemThird = navItemThird;
        this.navItemFourth = navItemFourth;
        this.logo = logo;
        this.navItemFifth = navItemFifth;
        this.titleView = titleView;
        this.guidelineSecondary = guidelineSecondary;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.toolbar = toolbar;
        this.secondaryToolbar = secondaryToolbar;
        this.shadowView = shadowView;
    }
}
