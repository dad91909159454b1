/*
 * Gives both device screens access to the medical device repository: the list of devices, one
 * device by id, and that device's favourite state. loadDevice records the id it loads.
 * isFavourite, addFavourite and removeFavourite all act on that recorded id, so loadDevice or
 * setDeviceId must be called first.
 */
package com.dorvorix.bnf.features.medicaldevices;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.repository.MedicalDeviceRepository;

import javax.inject.Inject;

public class MedicalDeviceViewModel extends ViewModel {

    @Inject
    MedicalDeviceRepository repository;

    /**
     * Null until loadDevice or setDeviceId sets it; the favourite methods pass it to the
     * repository as it is.
     */
    private String deviceId;

    @Inject
    MedicalDeviceViewModel() {}

    public void setDeviceId(String id) {
        this.deviceId = id;
    }

    LiveData loadDevice(String id) {
        setDeviceId(id);
        return repository.observeDevice(id);
    }

    LiveData getDevices() {
        return repository.observeDevices();
    }

    public boolean isFavourite() {
        return repository.containsDevice(deviceId);
    }

    public void addFavourite() {
        repository.addDeviceKey(deviceId);
    }

    public void removeFavourite() {
        repository.removeDeviceKey(deviceId);
    }
}
