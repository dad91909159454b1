/*
 * Application class that sets up the Salesforce SDK, optional WorkManager configuration and the
 * Dagger component for the whole app. onCreate runs super.onCreate (Dagger's application setup
 * through applicationInjector), then the SDK and login server setup, WorkManager, and finally
 * caches an AppComponentSpec. Activities and fragments reach that cached component through
 * getAppComponent to inject themselves. clearAppComponent drops the cache, and later lookups then
 * build a fresh component on every call.
 */
package com.dorvorix.bnf.features.application;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.di.AppComponent;
import app.di.AppComponentSpec;

import com.dorvorix.bnf.dependencies.modules.AppModule;
import com.dorvorix.bnf.features.authentication.SalesforceLoginActivity;
import com.dorvorix.bnf.features.home.SFHomeActivity;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import workers.AppWorkerFactory;

import javax.inject.Inject;

public final class BNF extends DaggerApplication {
    /**
     * Cached component set at the end of onCreate; null before that and after clearAppComponent.
     */
    private AppComponentSpec appComponent;

    @Inject
    public AppWorkerFactory workerFactory;

    /**
     * Builds a new component with an AppModule bound to this application; every call creates a
     * separate instance.
     */
    private final AppComponentSpec buildAppComponent() {
        AppComponentSpec component = AppComponent.builder().appModule(new AppModule(this)).application(this).build();
        Intrinsics.checkNotNullExpressionValue(component, "builder()\n            .a…his)\n            .build()");
        return component;
    }

    private final void cacheAppComponent() {
        this.appComponent = this.buildAppComponent();
    }

    @Override
    protected AndroidInjector applicationInjector() {
        AppComponentSpec component = AppComponent.builder().application(this).appModule(new AppModule(this)).build();
        Intrinsics.checkNotNullExpressionValue(component, "builder().application(th…(AppModule(this)).build()");
        return component;
    }

    public final void clearAppComponent() {
        this.appComponent = null;
    }

    /**
     * Falls back to building a component when the cache is empty, but does not store it, so
     * repeated calls after clearing each get a new instance.
     */
    public final AppComponentSpec getAppComponent() {
        AppComponentSpec component = this.appComponent;
        return component == null ? this.buildAppComponent() : component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SalesforceSDKManager.Companion companion = SalesforceSDKManager.Companion;
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // Registers SFHomeActivity as the screen after login and SalesforceLoginActivity as the
        // login screen.
        companion.initNative(context, SFHomeActivity.class, SalesforceLoginActivity.class);
        SalesforceSDKManager sdkManager = companion.getInstance();
        // Register the community login host and disable browser based login
        sdkManager.getLoginServerManager().addCustomLoginServer(
                        "SFDCOAuthLoginHost",
                        System.getProperty("bnf.signin.host", "https://sso-portal.example/BNF"));
        // With browser login off, the SDK shows its own login screen, SalesforceLoginActivity,
        // instead of a browser page.
        sdkManager.setBrowserLoginEnabled(false);

        Configuration config = null;
        // A custom WorkManager configuration is only applied when injection supplied a worker
        // factory; otherwise WorkManager is left to its default setup.
        if(workerFactory != null) {
            config = new Configuration.Builder().setWorkerFactory(workerFactory).build();
        }
        if(config != null){
            WorkManager.initialize(this, config);
        }
        // Caching last means the component exists once onCreate returns, before any activity calls
        // getAppComponent.
        this.cacheAppComponent();
    }
}
