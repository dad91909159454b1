/*
 * Base plain Fragment that builds its ViewModel through the injected ViewModelFactory, matching
 * BaseFragment but without dialog support. The order is: inject through getAppComponent, call
 * initViewModel or initViewModelScoped, then use getViewModel. Running a step too early, or while
 * detached from an activity, throws a RuntimeException.
 */
package com.dorvorix.bnf.features.application;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponentSpec;
import app.viewmodel.ViewModelFactory;

import javax.inject.Inject;

public abstract class BaseViewModelFragment<T extends ViewModel> extends Fragment {

    @Inject
    protected ViewModelFactory viewModelFactory;

    private ViewModel viewModel;

    /**
     * Works only while attached to an activity whose application is BNF; otherwise it throws.
     */
    protected AppComponentSpec getAppComponent() {
        Activity activity = this.getActivity();
        if(activity != null) {
            Application application = activity.getApplication();
            if(application instanceof BNF) {
                return ((BNF)application).getAppComponent();
            }
        }

        throw (new RuntimeException("Error: getMAppComponentKt() - Could not locate AppComponentKt."));
    }

    /**
     * Public here, so other classes can read the ViewModel; it throws until an init method has
     * run.
     */
    public T getViewModel() {
        ViewModel current = this.viewModel;
        if(current != null) {
            return (T) current;
        } else {
            throw (new RuntimeException("Error: getViewModel() - ViewModel not initialised please called initViewModel<T>."));
        }
    }

    /**
     * Activity scope is the default, so fragments in the same activity asking for the same class
     * share one instance.
     */
    protected void initViewModel(Class tClass) {
        this.initViewModelScoped(tClass, true);
    }

    /**
     * The scope decides the owner that keeps the instance: the activity, or this fragment alone.
     */
    public void initViewModelScoped(Class tClass, boolean activityScoped) {
        FragmentActivity activity = this.getActivity();
        if(activity != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if(factory != null) {
                if(activityScoped) {
                    this.viewModel = new ViewModelProvider(activity, factory).get(tClass);
                } else {
                    this.viewModel = new ViewModelProvider(this, factory).get(tClass);
                }

            } else {
                // The factory arrives only through Dagger member injection, which must happen
                // first.
                throw(new RuntimeException("Error: initViewModel() - Fragment not injected using dagger. Be sure to call getMAppComponentKt().inject(Fragment.this) before initialising the view model."));
            }
        } else {
            throw (new RuntimeException("Error: initViewModel() - Cannot create view model with null Activity."));
        }
    }
}
