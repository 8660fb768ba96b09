// Stand-in for Google Sign-In (play-services-auth, not served): GoogleSignInOptions, what a sign-in asks
// for. Field and member names are the obfuscated ones the callers use:
//   a version, b scopes, c account, d ID token requested, e server auth code requested,
//   f force code for refresh token, g server client id, h hosted domain, i extensions, j log session id;
//   l profile, m email, n openid, o games lite, H games scopes; k the default sign-in options;
//   q0 the extensions keyed by type.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope l = new Scope("profile");
    public static final Scope m = new Scope("email");
    public static final Scope n = new Scope("openid");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope H = new Scope("https://www.googleapis.com/auth/games");
    /** DEFAULT_SIGN_IN: the user's id and basic profile. */
    public static final GoogleSignInOptions k = new GoogleSignInOptions(3,
            new ArrayList<>(Collections.singletonList(l)), null, false, false, false, null, null,
            new HashMap<>(), null);

    /** An extension of the options (none is used here). */
    public interface Extension {
        int getExtensionType();
    }

    public final int a;
    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String g;
    public final String h;
    public final ArrayList<Extension> i;
    public final String j;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, Extension> extensions, String logSessionId) {
        this.a = version;
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.i = new ArrayList<>(extensions.values());
        this.j = logSessionId;
    }

    public static HashMap<Integer, Extension> q0(List<Extension> extensions) {
        HashMap<Integer, Extension> map = new HashMap<>();
        if (extensions != null) {
            for (Extension extension : extensions) map.put(extension.getExtensionType(), extension);
        }
        return map;
    }
}
