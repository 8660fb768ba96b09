// Stand-in for an obfuscated class of Google Sign-In (play-services-auth, not served): GoogleSignInClient.
// a is the context, d the options; f() is the kind of sign-in this device offers: 4 through Google Play
// services when they are available, else 2 (no implementation). The code names 3 (fallback) as well.
package com.google.android.gms.internal.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class c_2 {
    public final Context a;
    public final Object d;

    public c_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.d = options;
    }

    public int f() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(a) == ConnectionResult.SUCCESS ? 4 : 2;
    }
}
