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

/**
 * About menu: dividers that open notices, updates, licence, purchase, handbooks and two static
 * texts, plus the app version and a content date header.
 */
public class AboutFragment
        extends LinkHandlerFragment<AboutViewModel, HomeView>
        implements View.OnClickListener {

    private ScrollDividerGridBinding binding;
    @Inject
    AppPreferences config;

    private void syncIfLoggedIn() {
        var home = (HomeView) getActivityCallback2();
        if (home != null)
            if (home.isTwoPane())
                home.showDetailPane();
    }

    /**
     * Returns "" when there is no context or the package lookup fails.
     */
    private String getVersionName() {
        String versionName = "";
        var context = A();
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
        binding.textContentDate.setText(headerText);
    }

    public static AboutFragment newInstance() {
        var fragment = new AboutFragment();
        return fragment;
    }

    private void setupListeners() {
        binding.dividerNotices.setOnClickListener(this);
        binding.cellHandbooks.setOnClickListener(this);
        binding.dividerPurchase.setOnClickListener(this);
        binding.dividerPreparation.setOnClickListener(this);
        binding.dividerUpdates.setOnClickListener(this);
        binding.dividerLicense.setOnClickListener(this);
        binding.dividerIndications.setOnClickListener(this);


        binding.textVersion.setText(getVersionName());

        // The header follows the repository's content date. Each change rewrites it through the
        // view model's formatter.
        getViewModel2().getFormattedTitle().observe(n0(), headerText -> setHeaderText((String) headerText));
    }

    /**
     * The early return also skips the purchase label, so that label is set only when the host
     * exists.
     */
    private void setupTitle() {
        var home = (HomeView) getActivityCallback2();
        if (home == null)
            return;

        // Only the theme name "BNF" gets the BNF purchase label. Any other name, including null,
        // gets the BNFC label.
        if ("BNF".equals(config.getThemeName()))
            binding.dividerPurchase.setTitleText(i0(R.string.btn_purchase_bnf));
        else
            binding.dividerPurchase.setTitleText(i0(R.string.btn_purchase_bnfc));

        home.setToolbarTitle(i0(R.string.list_about));
        home.updateToolbar();
        home.resetToolbarMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ScrollDividerGridBinding) DataBindingUtil.inflate(inflater, R.layout.scroll_divider_grid, container, false);
        getAppComponent().injectAbout(this);
        initViewModel2(AboutViewModel.class);
        initCallback2(HomeView.class);

        // Both calls use binding, config and the view model, so inflation and injection must come
        // first.
        setupTitle();
        setupListeners();
        syncIfLoggedIn();

        return binding.r();
    }

    @Override
    public void P0() {
        super.P0();
        var home = (HomeView) getActivityCallback2();
        if (home == null)
            return;
        if (home.isTwoPane())
            home.refreshDetailPane();
    }

    @Override
    public void onClick(View v) {

        // Taps are ignored once the host is gone.
        var home = (HomeView) getActivityCallback2();
        if (home == null)
            return;

        switch (v.getId()) {
            case R.id.divider_preparation:

                // Single pane passes the HTML string as the last argument to openContent. Two-pane
                // renders it here into layoutDetail, with each paragraph break becoming a single
                // line break.
                if (!home.isTwoPane())
                    home.openContent("", "", 8,
                            i0(R.string.about_preparation_formulation));
                else {
                    home.showContentInFrame("", "", 8,
                            R.id.frame_content);
                    binding.layoutDetail.textContent.setText(Html.fromHtml(i0(R.string.about_preparation_formulation),
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                }
                break;

            case R.id.divider_indications:
                if (!home.isTwoPane())
                    home.openContent("", "", 7,
                            i0(R.string.about_indications));
                else {
                    home.showContentInFrame("", "", 7,
                            R.id.frame_content);
                    binding.layoutDetail.textContent.setText(Html.fromHtml(i0(R.string.about_indications),
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                }
                break;

            case R.id.divider_notices:
                home.openNotices();
                break;

            case R.id.divider_updates:
                home.openUpdates();
                break;
            case R.id.divider_license:
                home.openLicense();
                break;
            case R.id.divider_purchase:
                home.openPurchase();
                break;
            // The handbooks cell uses R.id.cell, not a divider id. It opens a fixed about entry
            // under the handbooks title.
            case R.id.cell:
                home.openAboutDetail("PHP107699", i0(R.string.title_handbooks));

                break;
            default:
                break;
        }
    }
}
