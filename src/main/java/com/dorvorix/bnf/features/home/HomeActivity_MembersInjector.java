/*
 * Dagger member injector for HomeActivity. Each static method writes one dependency straight into
 * a field of the given activity, so those fields must be reachable from this package. The methods
 * don't depend on each other and may run in any order. None checks for null, so a null argument
 * simply leaves the field null.
 */
package com.dorvorix.bnf.features.home;

import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

  public static void injectFirebaseAnalytics(HomeActivity instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFirebaseCrashlytics(HomeActivity instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectSalesforceSdkManager(HomeActivity instance,
      SalesforceSDKManager salesforceApp) {
    // The SalesforceSDKManager argument is stored in the field named userAccountManager.
    instance.userAccountManager = salesforceApp;
  }

  public static void injectPreferences(HomeActivity instance, AppPreferences preferences) {
    instance.userPreferences = preferences;
  }

  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWorkManager(HomeActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectRemoteConfig(HomeActivity instance, FirebaseRemoteConfig remoteConfig) {
    // The remote config instance is stored in the field remoteConfig2.
    instance.remoteConfig2 = remoteConfig;
  }
}
