/*
 * Holds references to two buttons, two ConstraintLayouts, an icon, a separator view, a TabLayout,
 * a ViewPager and a ViewSwitcher. A subclass passes them once through the constructor, and they
 * are then exposed as public final fields.
 */
package app.databinding;

import android.view.View;

public abstract class ViewPagerSwitcherBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button button;
    public final com.google.android.material.button.MaterialButton materialButton;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.view.View separatorView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.ViewSwitcher switcher;
    /**
     * Each argument is stored unchanged in the field of the same name; the local field count is
     * handed to ViewDataBinding.
     */
    protected ViewPagerSwitcherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , com.google.android.material.button.MaterialButton materialButton
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.view.View separatorView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.ViewSwitcher switcher
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.materialButton = materialButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.iconView = iconView;
        this.separatorView = separatorView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.switcher = switcher;
    }
}
