/*
 * Adapts an l_2 function to a LiveData Observer, sending each onChanged value straight to the
 * function's invoke. Equality and hash code follow the wrapped function, so two wrappers of one
 * function count as the same observer.
 */
package com.dorvorix.bnf.features.application;

import C2.c_2;

import N2.l_2;

import O2.h_2;

import androidx.lifecycle.Observer;

import java.util.Objects;

final class FunctionObserver implements Observer, h_2 {

    private final l_2 function;

    FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to objects that are both an Observer and an h_2 and whose a() result equals
        // this wrapper's function.
        if (!(o instanceof Observer) || !(o instanceof h_2)) return false;
        return Objects.equals(a(), ((h_2) o).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
