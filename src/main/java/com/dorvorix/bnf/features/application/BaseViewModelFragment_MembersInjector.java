/*
 * Sets BaseViewModelFragment's viewModelFactory with a plain field assignment and no null check,
 * so passing null leaves the field null.
 */
package com.dorvorix.bnf.features.application;

import app.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

public abstract class BaseViewModelFragment_MembersInjector implements MembersInjector {

    /**
     * Assigns the factory directly. initViewModelScoped throws if it has not been set.
     */
    public static void injectViewModelFactory(BaseViewModelFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
