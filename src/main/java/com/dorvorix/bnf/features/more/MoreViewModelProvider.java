package com.dorvorix.bnf.features.more;

import javax.inject.Provider;

public final class MoreViewModelProvider implements Provider<MoreViewModel> {

    public static MoreViewModelProvider getInstance() {
        return SingletonHolder.getInstance();
    }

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
        private static final MoreViewModelProvider instance = new MoreViewModelProvider();

        static MoreViewModelProvider getInstance() {
            return instance;
        }
    }
}
