/*
 * Forwards nurse practitioner rows from the NurseDao LiveData into the mediator. Every forwarder
 * writes to that same mediator, so observers see this value only until another source emits.
 * invoke casts its argument, then calls forward.
 */
package com.dorvorix.bnf.features.application;

import N2.l_2;

import O2.n_2;

import androidx.lifecycle.MediatorLiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;

final class NursePractitionersForwarder extends n_2 implements l_2 {
    final MediatorLiveData mediator;

    NursePractitionersForwarder(MediatorLiveData<?> mediatorLiveData) {
        super(1);
        mediator = mediatorLiveData;
    }

    public final void forward(NursePractitionersTable nursePractitionersModel) {
        mediator.setValue(nursePractitionersModel);
    }

    @Override
    public Object invoke(Object o) {
        forward((NursePractitionersTable) o);
        return C2.t_2.a;
    }
}
