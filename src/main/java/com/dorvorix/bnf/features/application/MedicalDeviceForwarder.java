/*
 * Hands each MedicalDeviceTable emitted by the medical-device source to the shared mediator,
 * replacing any value another source set. invoke casts the Object it receives, forwards it and
 * returns C2.t_2.a.
 */
package com.dorvorix.bnf.features.application;

import N2.l_2;

import O2.n_2;

import androidx.lifecycle.MediatorLiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;

final class MedicalDeviceForwarder extends n_2 implements l_2 {
    final MediatorLiveData mediator;

    MedicalDeviceForwarder(MediatorLiveData<?> mediatorLiveData) {
        super(1);
        mediator = mediatorLiveData;
    }

    public final void forward(MedicalDeviceTable medicalDeviceTable) {
        mediator.setValue(medicalDeviceTable);
    }

    @Override
    public Object invoke(Object o) {
        forward((MedicalDeviceTable) o);
        return C2.t_2.a;
    }
}
