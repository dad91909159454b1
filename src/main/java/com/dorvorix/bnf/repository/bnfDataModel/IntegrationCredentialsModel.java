/*
 * Has no setters or constructor, so Gson fills the fields by reflection; a key missing from the
 * JSON leaves its field, and its getter, null.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

/**
 * Credentials of the integration account, read with a plain Gson from the remote config JSON
 * {"id", "secret", "username", "password"}.
 */
public class IntegrationCredentialsModel {

    private String id;

    private String secret;

    private String username;

    private String password;

    public String getId() {
        return id;
    }

    public String getSecret() {
        return secret;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
