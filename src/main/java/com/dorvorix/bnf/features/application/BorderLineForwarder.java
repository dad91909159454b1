/*
 * Copies each BorderLineTable that the borderline source emits into the shared mediator with
 * setValue, including the null that source posts when nothing matched. invoke is the entry point
 * FunctionObserver uses, and it casts its argument first.
 */
package com.dorvorix.bnf.features.application;

import N2.l_2;

import O2.n_2;

import androidx.lifecycle.MediatorLiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;

final class BorderLineForwarder extends n_2 implements l_2 {
    final MediatorLiveData mediator;

    BorderLineForwarder(MediatorLiveData<?> mediatorLiveData) {
        super(1);
        mediator = mediatorLiveData;
    }

    public final void forward(BorderLineTable borderLineTable) {
        mediator.setValue(borderLineTable);
    }

    @Override
    public Object invoke(Object o) {
        forward((BorderLineTable) o);
        return C2.t_2.a;
    }
}
