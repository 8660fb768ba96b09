// Stand-in for Google Sign-In (play-services-auth, not served): GoogleSignInAccount, a signed-in account.
// No sign-in succeeds here, so none is ever made by the stand-ins. Obfuscated field names as the callers
// use them: c ID token, d email, h expiration time in seconds since the epoch.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String c;
    public final String d;
    public final long h;

    public GoogleSignInAccount(String idToken, String email, long expirationTimeSecs) {
        this.c = idToken;
        this.d = email;
        this.h = expirationTimeSecs;
    }
}
