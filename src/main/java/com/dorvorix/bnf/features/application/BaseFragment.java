/*
 * Base dialog-capable fragment that creates its ViewModel through the injected ViewModelFactory.
 * Subclasses first inject themselves through getAppComponent, then call initViewModel or
 * initViewModelScoped, and only after that read getViewModel. Each step throws a RuntimeException
 * if run out of order or without an attached activity.
 */
package com.dorvorix.bnf.features.application;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponentSpec;
import app.viewmodel.ViewModelFactory;

import javax.inject.Inject;

public abstract class BaseFragment <T extends ViewModel> extends DialogFragment {

    @Inject
    protected ViewModelFactory viewModelFactory;

    private ViewModel viewModel;


    /**
     * Resolves the cached component of the BNF application; throws when the fragment is detached
     * or the application is not BNF.
     */
    protected AppComponentSpec getAppComponent() {
        //Get app component.
        Activity activity = getActivity();
        if(activity != null) {
            Application application = activity.getApplication();
            if (application instanceof BNF) {
                return ((BNF) application).getAppComponent();
            }
        }
        throw new RuntimeException("Error: getMAppComponentKt() - Could not locate AppComponentKt.");
    }

    /**
     * Throws until one of the init methods has stored a ViewModel.
     */
    protected T getViewModel() {
        if(viewModel != null) {
            return (T) viewModel;
        }else{
            throw new RuntimeException("Error: getViewModel() - ViewModel not initialised please called initViewModel<T>.");
        }
    }

    /**
     * Defaults to activity scope.
     */
    protected void initViewModel(Class tClass) {
        initViewModelScoped(tClass,true);
    }

    /**
     * Activity scope returns the instance held by the activity, shared with other fragments that
     * request the same class; fragment scope gives this fragment its own instance that lasts as
     * long as the fragment.
     */
    public void initViewModelScoped(Class tClass, boolean activityScoped) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelProvider.Factory factory = viewModelFactory;
            if (factory != null) {
                if(activityScoped){
                    viewModel = new ViewModelProvider(activity, factory).get(tClass);
                } else {
                    viewModel = new ViewModelProvider(this, factory).get(tClass);
                }
            } else {
                // viewModelFactory is null until Dagger injection has run.
                throw new RuntimeException("Error: initViewModel() - Fragment not injected using dagger. Be sure to call getMAppComponentKt().inject(Fragment.this) before initialising the view model.");
            }
        } else {
            throw new RuntimeException("Error: initViewModel() - Cannot create view model with null Activity.");
        }
    }

 }
