/*
 * Hosts the sign-in navigation graph and implements AuthenticationNavigator so its fragments can
 * leave the flow. onCreate injects, sets the layout, applies window flags and then attaches the
 * nav graph. Leaving goes either to HomeActivity or to SFHomeActivity, and both finish this
 * activity.
 */
package com.dorvorix.bnf.features.authentication;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.BaseActivity;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.home.SFHomeActivity;
import com.dorvorix.bnf.utilities.AppPreferences;

import app.viewmodel.ViewModelFactory;

import java.util.Objects;

import javax.inject.Inject;

public class AuthenticationActivity extends BaseActivity implements AuthenticationNavigator {

    /**
     * Filled by injectAuthentication; not used directly in this class.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Shadows the field of the same name in BaseActivity; this one is filled by
     * injectAuthentication.
     */
    @Inject
    AppPreferences appSettings;

    @Override
    protected int getContainerId() {
        return R.id.nav_host_fragment_auth;
    }

    @Override
    public void navigateToMain() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void navigateToHome() {
        startActivity(new Intent(this, SFHomeActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity's injectApplication, filling the fields declared in this
        // subclass.
        getAppComponent().injectAuthentication(this);
        DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        applyWindowFlags();
        setupNavHost();
    }

    private void setupNavHost() {
        // The nav host lives in activity_authentication, so setContentView must run before this.
        // requireNonNull fails at once if the host is missing.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_auth);
        Objects.requireNonNull(host);

        NavController navController = host.getNavController();

        int graphId = R.navigation.nav_auth;
        // The graph starts with empty arguments.
        Bundle bundle = new Bundle();

        navController.setGraph(graphId, bundle);
    }

}
