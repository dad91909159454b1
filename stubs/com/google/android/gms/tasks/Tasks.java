// Stand-in for Google Play services' com.google.android.gms.tasks.Tasks (not served on Maven
// Central): builds the finished tasks the Firebase stand-ins return.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }
}
