/*
 * Static helpers that log a named event to the FirebaseAnalytics instance passed in. The event
 * goes either with an empty parameter bundle or with one string parameter under a key the caller
 * chooses.
 */
package com.dorvorix.bnf.utilities;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs events via Firebase.
 *
 */

public class AnalyticsLogger {

    public static void logEvent(FirebaseAnalytics firebaseAnalytics, String event) {
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent(event, params);
    }

    public static void logEventWithParam(FirebaseAnalytics firebaseAnalytics, String event, String key, String param) {
        Bundle params = new Bundle();
        params.putString(key, param);
        firebaseAnalytics.logEvent(event, params);
    }
}
