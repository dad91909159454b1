/*
 * Three static setters give WalkThroughActivity its WorkManager, FirebaseRemoteConfig and
 * AppPreferences by direct field assignment, with no null checks.
 */
package com.dorvorix.bnf.features.walkthrough;

import androidx.work.WorkManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * These static setters write package-private fields directly, so those WalkThroughActivity fields
 * must stay non-private and in this package.
 */
public abstract class WalkThroughActivity_MembersInjector implements MembersInjector<WalkThroughActivity> {

    public static void injectWorkManager(WalkThroughActivity instance, WorkManager workManager) {
        instance.workManager = workManager;
    }

    public static void injectRemoteConfig(WalkThroughActivity instance, FirebaseRemoteConfig remoteConfig) {
        // The remote config is stored in the field named remoteConfig3, so a search for a field
        // called remoteConfig will not find this assignment.
        instance.remoteConfig3 = remoteConfig;
    }

    public static void injectPreferences(WalkThroughActivity instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
