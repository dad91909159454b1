/*
 * Provides MoreViewModel instances, which have no dependencies. create always returns the same
 * shared factory, yet that factory's get() still makes a new view model each time.
 */
package com.dorvorix.bnf.features.more;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Provider<MoreViewModel> {

    public static MoreViewModel_Factory create() {
        return SingletonHolder.getInstance();
    }

    /**
     * No injection follows construction here, so newInstance and get() return equally complete
     * objects.
     */
    public static MoreViewModel newInstance() {
        return new MoreViewModel();
    }

    /**
     * Builds a new view model on every call.
     */
    @Override
    public MoreViewModel get() {
        return newInstance();
    }

    /**
     * Holder idiom: the JVM creates the single provider on first access, thread-safely and without
     * locking.
     */
    private static final class SingletonHolder {
        private static final MoreViewModel_Factory instance = new MoreViewModel_Factory();

        static MoreViewModel_Factory getInstance() {
            return instance;
        }
    }
}
