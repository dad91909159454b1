/*
 * Keeps a favourites list of device ids and wraps the medical device tables. The ids are stored in
 * AppPreferences under the "devices" key: addDeviceKey and removeDeviceKey change that list, and
 * getDevices and containsDevice read it. Device rows are read through MedicalDeviceDao and written
 * as lists through the BulkInsertDao or ContentInsertDao field. getDevices joins the two sides by
 * looking up each favourite id as a row.
 */
package com.dorvorix.bnf.repository;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.MedicalDeviceDao;

import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.utilities.AppPreferences;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MedicalDeviceRepository {

    @Inject
    BulkInsertDao coreDao;

    @Inject
    ContentInsertDao auxiliaryDao;

    @Inject
    MedicalDeviceDao medicalDeviceDao;

    @Inject
    DrugDao syncDao;

    @Inject
    ClearDao settingsStore;

    @Inject
    AppPreferences localStorage;

    /**
     * Empty constructor; all six fields are null until injection assigns them.
     */
    @Inject
    public MedicalDeviceRepository() {

    }

    public void addDeviceKey(String key) {
        localStorage.addFavourite(key, "devices");
    }

    public void clearSettingsDevices() {
        settingsStore.clearDevices();
    }

    public void refreshSyncDevices() {
        syncDao.refreshDevices();
    }

    public LiveData observeDevice(String key) {
        return medicalDeviceDao.observeById(key);
    }

    public MedicalDeviceTable findDevice(String key) {
        return medicalDeviceDao.findById(key);
    }

    /**
     * Keeps the favourites in their stored order and runs one findDevice query per id, dropping
     * ids that have no row. For example, with favourites ["a","b","c"] and no row for "b", the
     * result holds a's and c's devices. An id stored twice yields its device twice. A null
     * favourites list gives an empty list, so the result is never null.
     */
    public ArrayList getDevices() {
        ArrayList<MedicalDeviceTable> devices = new ArrayList<>();
        List<String> deviceIdList = localStorage.getFavourites("devices");

        if (deviceIdList != null) {
            for (String id : deviceIdList) {
                MedicalDeviceTable device = findDevice(id);
                if (device != null) {
                    devices.add(device);
                }
            }
        }

        return devices;
    }

    public LiveData observeDevices() {
        return medicalDeviceDao.observeAll();
    }

    public List getDeviceList() {
        return medicalDeviceDao.getAll();
    }

    public void saveCoreDevices(List devices) {
        coreDao.insertMedicalDevices(devices);
    }

    public void saveAuxiliaryDevices(List devices) {
        auxiliaryDao.insertMedicalDevices(devices);
    }

    /**
     * A null favourites list is treated as not containing the id.
     */
    public boolean containsDevice(String id){
        List<String> deviceIdList = localStorage.getFavourites("devices");
        if (deviceIdList != null) {
           return deviceIdList.contains(id);
        }

        return false;
    }

    public void removeDeviceKey(String key) {
        localStorage.removeFavourite(key, "devices");
    }
}
