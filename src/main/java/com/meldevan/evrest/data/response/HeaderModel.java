/*
 * Holds app version, platform and accept values fixed at construction; with no setters, an
 * instance keeps them for its whole life.
 */
package com.meldevan.evrest.data.response;

public class HeaderModel {
    private String appVersion;
    private String appPlatform;
    private String accept;

    public HeaderModel(String appVersion, String appPlatform,String accept){
        this.appVersion = appVersion;
        this.appPlatform = appPlatform;
        this.accept = accept;
    }


    public String getAccept() {
        return accept;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
