// Stand-in for an obfuscated class of Google Sign-In (play-services-auth, not served): the sign-in intent
// builder. a(context, options) gives the intent that opens the sign-in screen (SignInHubActivity, which
// ends as cancelled here); the field a is its logger.
package pb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class i_2 {
    public static final Logger a = new Logger("GoogleSignInCommon");

    private i_2() {}

    public static Intent a(Context context, GoogleSignInOptions options) {
        a.b("getSignInIntent()");
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClass(context, SignInHubActivity.class);
        intent.putExtra("serverClientId", options.g);
        return intent;
    }

    /** A debug logger with a fixed tag. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void b(String format, Object... args) {
            if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, args.length == 0 ? format : String.format(format, args));
        }
    }
}
