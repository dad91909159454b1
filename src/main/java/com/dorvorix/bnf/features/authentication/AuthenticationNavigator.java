/*
 * Contract that lets authentication fragments hand navigation off to their host activity.
 */
package com.dorvorix.bnf.features.authentication;

public interface AuthenticationNavigator {

    void navigateToMain();

    void navigateToHome();
}
