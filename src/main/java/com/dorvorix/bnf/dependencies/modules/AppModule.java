/*
 * Supplies app-wide singletons to Dagger. The application object is provided as the Context, and
 * SharedPreferences, AppPreferences, FirebaseAnalytics and WorkManager are built from it. The
 * other Firebase and Salesforce objects come from their library getInstance singletons. The
 * WorkManager Configuration sends worker creation through the injected AppWorkerFactory.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.Provides;

import javax.inject.Singleton;

import workers.AppWorkerFactory;

public class AppModule {

    /**
     * provideContext returns this object, so every Context-dependent provider in this module gets
     * the application context rather than an activity.
     */
    private final BNF application;

    public AppModule(BNF application) {
        this.application = application;
    }



    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(Context context) {
        // The fixed name means all users of this singleton share one preferences file, and
        // MODE_PRIVATE limits it to this app.
        return context.getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    AppPreferences provideUtilities(SharedPreferences sharedPreferences) {
        return new AppPreferences(sharedPreferences);
    }

    @Singleton
    @Provides
    public Context provideContext() {
        return application;
    }

    @Singleton
    @Provides
    FirebaseCrashlytics provideCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    @Singleton
    @Provides
    FirebaseRemoteConfig provideRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    @Singleton
    @Provides
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @Singleton
    @Provides
    Configuration provideWorkConfiguration(AppWorkerFactory workerFactory) {
        // Workers are built by the injected AppWorkerFactory instead of WorkManager's default
        // reflection-based factory.
        return new Configuration.Builder()
                .setMinimumLoggingLevel(3)
                .setWorkerFactory(workerFactory)
                .build();
    }

    @Singleton
    @Provides
    WorkManager provideWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }

    @Singleton
    @Provides
    com.salesforce.androidsdk.app.SalesforceSDKManager provideSalesforceApp() {
        return com.salesforce.androidsdk.app.SalesforceSDKManager.getInstance();
    }

}
