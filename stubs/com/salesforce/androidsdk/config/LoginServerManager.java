// Stand-in for the Salesforce Mobile SDK's LoginServerManager (not served on Maven Central): takes
// the login server the app adds. The stand-in login screen contacts no server, so it keeps none.
package com.salesforce.androidsdk.config;

public class LoginServerManager {

    public void addCustomLoginServer(String name, String url) {
    }
}
