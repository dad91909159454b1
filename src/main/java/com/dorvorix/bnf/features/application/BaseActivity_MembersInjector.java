/*
 * Gives a BaseActivity its FirebaseRemoteConfig and its AppPreferences, the latter stored in
 * appSettings. The two static assignments are independent, check nothing and may run in either
 * order.
 */
package com.dorvorix.bnf.features.application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * Assigns BaseActivity's package-private fields directly, which is why this class is in the same
 * package.
 */
public abstract class BaseActivity_MembersInjector implements MembersInjector {

    public static void injectRemoteConfig(BaseActivity instance, FirebaseRemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectPreferences(BaseActivity instance, AppPreferences appSettings) {
        instance.appSettings = appSettings;
    }
}
