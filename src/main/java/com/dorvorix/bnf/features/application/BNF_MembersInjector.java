/*
 * Gives a BNF instance its AppWorkerFactory by direct assignment. Nothing is checked, so null is
 * stored as is.
 */
package com.dorvorix.bnf.features.application;

import workers.AppWorkerFactory;

import dagger.MembersInjector;

/**
 * Assigns workerFactory directly, which is why that field is public.
 */
public abstract class BNF_MembersInjector implements MembersInjector {

    public static void injectWorkerFactory(BNF instance, AppWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }
}
