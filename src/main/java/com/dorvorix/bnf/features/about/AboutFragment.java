/*
 * Builds the top-level about screen: a grid of tappable rows, the app version and a header text
 * fed by the view model. onCreateView inflates the layout, injects config, sets up the view model
 * and HomeView callback, then sets the toolbar and the purchase row label, wires every row to this
 * fragment as click listener and observes the formatted title. onClick switches on the tapped
 * view's id and hands navigation to HomeView. Some rows open a separate web page in single-pane
 * mode but, in two-pane layouts, show it in the web container and set the included web view's
 * title. The list pane is hidden while the view exists and restored in onDestroyView.
 */
package com.dorvorix.bnf.features.about;

import app.databinding.ScrollDividerGridBinding;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Inject;

public class AboutFragment
        extends LinkHandlerFragment<AboutViewModel, HomeView>
        implements View.OnClickListener {

    private ScrollDividerGridBinding binding;
    /**
     * Filled by injectAbout in onCreateView; setupTitle reads it to pick the purchase label.
     */
    @Inject
    AppPreferences config;

    private void syncIfLoggedIn() {
        var home = getActivityCallback();
        if (home != null)
            if (home.isTwoPane())
                home.hideListPane();
    }

    /**
     * Reads versionName of this app's own package; returns an empty string when there is no
     * context or the lookup throws, the exception only being printed.
     */
    private String getVersionName() {
        String versionName = "";
        var context = getContext();
        if (context != null)
            try {
                var info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        return versionName;
    }

    private void setHeaderText(String headerText) {
        binding.mThirdText.setText(headerText);
    }

    public static AboutFragment newInstance() {
        var fragment = new AboutFragment();
        return fragment;
    }

    /**
     * Each of the seven rows routes to onClick, which tells them apart by view id.
     */
    private void setupListeners() {
        binding.mDivider3.setOnClickListener(this);
        binding.mDivider7.setOnClickListener(this);
        binding.mDivider5.setOnClickListener(this);
        binding.mDivider4.setOnClickListener(this);
        binding.mDivider6.setOnClickListener(this);
        binding.mDivider2.setOnClickListener(this);
        binding.mDivider1.setOnClickListener(this);


        binding.mSubtitleView.setText(getVersionName());

        // Each emitted title replaces the header text while this view lives; the view model must
        // be set up before this runs.
        getViewModel().getFormattedTitle().observe(getViewLifecycleOwner(), headerText -> setHeaderText((String) headerText));
    }

    private void setupTitle() {
        var home = getActivityCallback();
        // Without a callback the purchase row keeps the title from its layout.
        if (home == null)
            return;

        // Only the exact theme name "BNF" picks the BNF label; any other value, null included,
        // gets the other one.
        if ("BNF".equals(config.getThemeName()))
            binding.mDivider5.setTitleText(getString(R.string.btn_purchase_bnf));
        else
            binding.mDivider5.setTitleText(getString(R.string.btn_purchase_bnfc));

        home.showToolbarTitle(getString(R.string.list_about));
        home.hideSearchBar();
        home.hideToolbarEditionSwitch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ScrollDividerGridBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        // Injection must come before setupTitle, which reads config.
        getAppComponent().injectAbout(this);
        initViewModel(AboutViewModel.class);
        initCallback(HomeView.class);

        setupTitle();
        setupListeners();
        syncIfLoggedIn();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        var home = getActivityCallback();
        if (home == null)
            return;
        if (home.isTwoPane())
            home.showListPane();
    }

    @Override
    public void onClick(View v) {

        var home = getActivityCallback();
        // Nothing happens without a callback; ids with no case fall to default and do nothing too.
        if (home == null)
            return;

        switch (v.getId()) {
            case R.id.invalid_ndc_warning_textview:

                // Single-pane opens a separate web screen with the title string; two-pane shows
                // the page in the container and renders the same string as HTML, with paragraphs
                // split by line breaks, into the web view title.
                if (!home.isTwoPane())
                    home.openWebContent("", "", 8,
                            getString(R.string.about_preparation_formulation));
                else {
                    home.showInPane("", "", 8,
                            R.id.web_container);
                    binding.mIncludedWebView.webTitle.setText(Html.fromHtml(getString(R.string.about_preparation_formulation),
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                }
                break;

            case R.id.divider1_about:
                // Same split as the case above, with 7 in place of 8 and a different title string.
                if (!home.isTwoPane())
                    home.openWebContent("", "", 7,
                            getString(R.string.about_indications));
                else {
                    home.showInPane("", "", 7,
                            R.id.web_container);
                    binding.mIncludedWebView.webTitle.setText(Html.fromHtml(getString(R.string.about_indications),
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                }
                break;

            case R.id.thumbnail_image_container:
                home.openAboutOverview();
                break;

            case R.id.switch1_switch:
                home.openStorePage();
                break;
            // Always opens a separate page, even in two-pane layouts.
            case R.id.divider2_about:
                home.openWebContent("", "", 8, getString(R.string.about_license));
                break;
            case R.id.ndc_number_edit_text:
                home.openGetInTouch();
                break;
            case R.id.warning_image:
                // Opens the detail screen for the same fixed list id that AboutOverviewFragment
                // loads records for.
                home.openAboutDetail("PHP107699", getString(R.string.title_handbooks));

                break;
            default:
                break;
        }
    }
}
