/*
 * Delivers PrivacyFragment's three dependencies, its preferences, Firebase Analytics and Firebase
 * Crashlytics, through separate static setters. Each setter stores the given reference unchecked.
 * The methods are independent, so they can run in any order, and a missing call leaves that field
 * unchanged.
 */
package com.dorvorix.bnf.features.privacy;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * Each method writes one package-private injected field of PrivacyFragment directly. That is why
 * this class sits in the same package.
 */
public abstract class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {

    public static void injectPreferences(PrivacyFragment instance, AppPreferences settings2) {
        instance.settings = settings2;
    }

    public static void injectFirebaseAnalytics(PrivacyFragment instance, FirebaseAnalytics analytics2) {
        instance.analytics = analytics2;
    }

    public static void injectFirebaseCrashlytics(PrivacyFragment instance, FirebaseCrashlytics crashlytics2) {
        instance.crashlytics = crashlytics2;
    }
}
