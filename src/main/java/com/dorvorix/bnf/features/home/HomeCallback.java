/*
 * Declares a single callback, onFinished, which takes no arguments and returns nothing.
 */
package com.dorvorix.bnf.features.home;

public interface HomeCallback {
    void onFinished();
}
