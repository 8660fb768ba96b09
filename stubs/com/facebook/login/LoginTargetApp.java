// Stand-in for the Facebook SDK (not served): which app the login goes to.
package com.facebook.login;

public enum LoginTargetApp {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    private final String targetApp;

    LoginTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    @Override
    public String toString() { return targetApp; }
}
