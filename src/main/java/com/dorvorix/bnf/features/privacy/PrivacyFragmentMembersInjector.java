package com.dorvorix.bnf.features.privacy;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * Each method writes one package-private injected field of PrivacyFragment directly. That is why
 * this class sits in the same package.
 */
public abstract class PrivacyFragmentMembersInjector implements MembersInjector<PrivacyFragment> {

    public static void injectSettings(PrivacyFragment instance, AppPreferences settings2) {
        instance.settings = settings2;
    }

    public static void injectAnalytics(PrivacyFragment instance, FirebaseAnalytics analytics2) {
        instance.analytics = analytics2;
    }

    public static void injectCrashlytics(PrivacyFragment instance, FirebaseCrashlytics crashlytics2) {
        instance.crashlytics = crashlytics2;
    }
}
