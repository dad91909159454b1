/*
 * Passes each GuidanceTable from the guidance repository's LiveData to the mediator's setValue,
 * which runs on the main thread where LiveData delivers source changes. invoke casts its argument
 * and forwards it.
 */
package com.dorvorix.bnf.features.application;

import N2.l_2;

import O2.n_2;

import androidx.lifecycle.MediatorLiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;

final class GuidanceForwarder extends n_2 implements l_2 {
    final MediatorLiveData mediator;

    GuidanceForwarder(MediatorLiveData<?> mediatorLiveData) {
        super(1);
        mediator = mediatorLiveData;
    }

    public final void forward(GuidanceTable guidanceTable) {
        mediator.setValue(guidanceTable);
    }

    @Override
    public Object invoke(Object o) {
        forward((GuidanceTable) o);
        return C2.t_2.a;
    }
}
