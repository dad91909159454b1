// Stand-in for the Salesforce Mobile SDK's LoginServerManager (not served on Maven Central): keeps
// the login server the app adds and selects. The stand-in login screen contacts no server.
package com.salesforce.androidsdk.config;

public class LoginServerManager {

    private LoginServer selectedServer;

    /** Adds a custom login server and selects it, as the real SDK does. */
    public void addCustomLoginServer(String name, String url) {
        selectedServer = new LoginServer(name, url, true);
    }

    public static class LoginServer {
        public final String name;
        public final String url;
        public final boolean isCustom;

        public LoginServer(String name, String url, boolean isCustom) {
            this.name = name;
            this.url = url;
            this.isCustom = isCustom;
        }
    }
}
