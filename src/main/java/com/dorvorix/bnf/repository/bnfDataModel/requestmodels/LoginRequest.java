/*
 * Holds the five credential fields of a login request. Gson annotations map them to grant_type,
 * client_id, password, client_secret and username when the object is serialised. toString renders
 * the same fields as an ampersand-joined key=value string.
 */
package com.dorvorix.bnf.repository.bnfDataModel.requestmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @Expose
    @SerializedName("grant_type")
    private String grantType;
    /**
     * Serialised under client_id even though the Java field and its accessors are named id.
     */
    @Expose
    @SerializedName("client_id")
    private String id;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("client_secret")
    private String secret;
    @Expose
    @SerializedName("username")
    private String username;

    public String getGrantType() {
        return grantType;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getSecret() {
        return secret;
    }

    public String getUsername() {
        return username;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The order here is grant_type, client_secret, client_id, username, password. Values are
     * concatenated as they stand, so a null field shows as the text null.
     */
    public String toString() {
        return "grant_type=" + grantType + "&client_secret=" + secret + "&client_id=" + id + "&username=" + username + "&password=" + password;

    }
}
