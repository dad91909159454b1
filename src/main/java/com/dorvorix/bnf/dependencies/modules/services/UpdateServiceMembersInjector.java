package com.dorvorix.bnf.dependencies.modules.services;

import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class UpdateServiceMembersInjector implements MembersInjector<UpdateService> {

    public static void injectUpdateFilter(UpdateService instance, DataRepository updateFilter) {
        instance.updateFilter = updateFilter;
    }

    public static void injectDataStore(UpdateService instance, AppPreferences dataStore) {
        instance.dataStore = dataStore;
    }
}
