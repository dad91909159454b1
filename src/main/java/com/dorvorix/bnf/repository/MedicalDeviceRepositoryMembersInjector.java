/*
 * Writes each of a MedicalDeviceRepository's six injected fields through its own static method,
 * which assigns the argument straight to the non-private field. No method checks its input, so
 * null is stored as is and a later call replaces an earlier one. Since each method touches only
 * its own field, the calls can come in any order. getDevices and containsDevice need both
 * localStorage and medicalDeviceDao set.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.MedicalDeviceDao;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class MedicalDeviceRepositoryMembersInjector implements MembersInjector {

    public static void injectLocalStorage(MedicalDeviceRepository instance, AppPreferences localStorage) {
        instance.localStorage = localStorage;
    }

    public static void injectSettingsStore(MedicalDeviceRepository instance, ClearDao settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectSyncDao(MedicalDeviceRepository instance, DrugDao syncDao) {
        instance.syncDao = syncDao;
    }

    public static void injectAuxiliaryDao(MedicalDeviceRepository instance, ContentInsertDao auxiliaryDao) {
        instance.auxiliaryDao = auxiliaryDao;
    }

    public static void injectCoreDao(MedicalDeviceRepository instance, BulkInsertDao coreDao) {
        instance.coreDao = coreDao;
    }

    public static void injectMedicalDeviceDao(MedicalDeviceRepository instance, MedicalDeviceDao medicalDeviceDao) {
        instance.medicalDeviceDao = medicalDeviceDao;
    }
}
