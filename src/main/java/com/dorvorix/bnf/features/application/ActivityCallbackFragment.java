/*
 * Keeps a weak reference to the host context when it implements the callback type U, so subclasses
 * can talk to their activity without holding it in memory. initCallback must run before
 * getActivityCallback, because the reference is only created there.
 */
package com.dorvorix.bnf.features.application;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class ActivityCallbackFragment<T extends ViewModel , U> extends BaseFragment<T> {

    private WeakReference activityCallback;

    /**
     * Returns the host cast to U, or null with a debug log once the weakly held context has been
     * collected.
     */
    protected U getActivityCallback() {
        Object callback = activityCallback.get();
        if(callback != null) {
            return (U) callback;
        }else{
            Timber.d("Error: getActivityCallback() - ActivityCallback was null.");
            return null;
        }
    }

    protected void initCallback(Class<U> tClass) {
        Context context = getContext();
        // The host context must implement U; any other host, or a missing one, fails at once
        // rather than on first use.
        if (tClass.isInstance(context)) {
            activityCallback = new WeakReference<>(context);
        } else {
            throw new RuntimeException("Error: initCallback() - Could not initialise callback.");
        }
    }

 }
