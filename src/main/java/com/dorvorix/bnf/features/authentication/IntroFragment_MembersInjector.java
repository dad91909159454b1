/*
 * Hands IntroFragment its FirebaseRemoteConfig through one static method that writes the field as
 * given, with no null check.
 */
package com.dorvorix.bnf.features.authentication;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

public abstract class IntroFragment_MembersInjector implements MembersInjector {

    /**
     * Assigns remoteConfig directly. shouldShowIntro reads it during onCreateView.
     */
    public static void injectRemoteConfig(IntroFragment instance, FirebaseRemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
