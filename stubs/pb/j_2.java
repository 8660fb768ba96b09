// Stand-in for an obfuscated class of Google Sign-In (play-services-auth, not served): the store of the
// last signed-in account (one per process). b is the account; no sign-in succeeds here, so it stays null.
package pb;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class j_2 {
    private static j_2 instance;

    public GoogleSignInAccount b;

    private j_2() {}

    public static synchronized j_2 a(Context context) {
        if (instance == null) instance = new j_2();
        return instance;
    }
}
