/*
 * Forwards each WoundCare result to the shared mediator, including null when no node in the tree
 * matched. invoke casts the value, passes it to forward and returns C2.t_2.a.
 */
package com.dorvorix.bnf.features.application;

import N2.l_2;

import O2.n_2;

import androidx.lifecycle.MediatorLiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;

final class WoundCareForwarder extends n_2 implements l_2 {
    final MediatorLiveData mediator;

    WoundCareForwarder(MediatorLiveData<?> mediatorLiveData) {
        super(1);
        mediator = mediatorLiveData;
    }

    public final void forward(WoundCare woundCare) {
        mediator.setValue(woundCare);
    }

    @Override
    public Object invoke(Object o) {
        forward((WoundCare) o);
        return C2.t_2.a;
    }
}
