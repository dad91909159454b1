/*
 * Assigns UpdateService's two injected fields directly, the DataRepository into updateFilter and
 * the AppPreferences into dataStore, so those fields must stay visible in this package.
 */
package com.dorvorix.bnf.dependencies.modules.services;

import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class UpdateService_MembersInjector implements MembersInjector<UpdateService> {

    public static void injectDataRepository(UpdateService instance, DataRepository updateFilter) {
        instance.updateFilter = updateFilter;
    }

    public static void injectPreferences(UpdateService instance, AppPreferences dataStore) {
        instance.dataStore = dataStore;
    }
}
