// Stand-in for the Facebook SDK (not served): LoginResult, what a successful login gives.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    public final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
