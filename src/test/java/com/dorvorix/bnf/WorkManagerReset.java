/*
 * Clears WorkManagerImpl's two static instances by reflection, so the next application's onCreate
 * can initialise WorkManager again. A field that cannot be found or set ends in
 * IllegalStateException.
 */
package com.dorvorix.bnf;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

/**
 * BNF.onCreate initialises WorkManager, once per process on a device. Robolectric creates a new BNF
 * for every test in one JVM while WorkManager's instance is static, so tests that start the app
 * call {@link #reset()} in their @After.
 */
public final class WorkManagerReset {

    private WorkManagerReset() {
    }

    public static void reset() {
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                // Static fields, so the target object is null.
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
