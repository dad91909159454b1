/*
 * Sets the mediator's value to each CautionaryAndAdvisoryTable from the cautionary source, or to
 * null when that source posts null. invoke casts the incoming Object, so any other type throws
 * ClassCastException before setValue runs.
 */
package com.dorvorix.bnf.features.application;

import N2.l_2;

import O2.n_2;

import androidx.lifecycle.MediatorLiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;

final class CautionaryAdvisoryForwarder extends n_2 implements l_2 {
    final MediatorLiveData mediator;

    CautionaryAdvisoryForwarder(MediatorLiveData<?> mediatorLiveData) {
        super(1);
        mediator = mediatorLiveData;
    }

    public final void forward(CautionaryAndAdvisoryTable cautionaryAndAdvisoryTable) {
        mediator.setValue(cautionaryAndAdvisoryTable);
    }

    @Override
    public Object invoke(Object o) {
        forward((CautionaryAndAdvisoryTable) o);
        return C2.t_2.a;
    }
}
