/*
 * Feeds the drug-name source into the mediator shared by all detail sources, replacing whatever
 * value that mediator held. invoke casts to DrugNameModel, calls forward and returns C2.t_2.a.
 */
package com.dorvorix.bnf.features.application;

import N2.l_2;

import O2.n_2;

import androidx.lifecycle.MediatorLiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;

final class DrugNameForwarder extends n_2 implements l_2 {
    final MediatorLiveData mediator;

    DrugNameForwarder(MediatorLiveData<?> mediatorLiveData) {
        super(1);
        mediator = mediatorLiveData;
    }

    public final void forward(DrugNameModel drugNameModel) {
        mediator.setValue(drugNameModel);
    }

    @Override
    public Object invoke(Object o) {
        forward((DrugNameModel) o);
        return C2.t_2.a;
    }
}
