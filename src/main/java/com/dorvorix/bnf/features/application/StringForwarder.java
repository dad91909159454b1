/*
 * Pushes each interactions HTML string into the mediator with setValue once its worker thread has
 * posted it. invoke casts to String before forwarding.
 */
package com.dorvorix.bnf.features.application;

import N2.l_2;

import O2.n_2;

import androidx.lifecycle.MediatorLiveData;

final class StringForwarder extends n_2 implements l_2 {
    final MediatorLiveData mediator;

    StringForwarder(MediatorLiveData<?> mediatorLiveData) {
        super(1);
        mediator = mediatorLiveData;
    }

    public final void forward(String string) {
        mediator.setValue(string);
    }

    @Override
    public Object invoke(Object o) {
        forward((String) o);
        return C2.t_2.a;
    }
}
