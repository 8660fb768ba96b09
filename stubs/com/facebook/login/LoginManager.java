// Stand-in for the Facebook SDK (not served): LoginManager, which starts a login and turns the login
// screen's result into a callback. The login screen here (FacebookActivity) always ends as cancelled, so a
// login ends with onCancel; a result without the screen's data is an error. Obfuscated names as the
// callers use them: d the auth type; static a(...) logs how a login completed.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Map;

public final class LoginManager {
    private static final String TAG = "LoginManager";
    private static LoginManager instance;

    public LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
    public DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
    public String d = "rerequest";
    public LoginTargetApp loginTargetApp = LoginTargetApp.FACEBOOK;

    private LoginManager() {}

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public static boolean isPublishPermission(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || "ads_management".equals(permission) || "create_event".equals(permission)
                || "rsvp_event".equals(permission));
    }

    /** Logs how a login completed (the SDK's logCompleteLogin). */
    public static void a(Activity context, LoginClient.Result.Code result, Map<String, String> loggingExtras,
            Exception exception, boolean wasLoginActivityTried, LoginClient.Request request) {
        if (request == null) return;
        Log.d(TAG, "fb_mobile_login_complete: " + result.getLoggingValue()
                + (exception == null ? "" : " (" + exception.getMessage() + ")"));
    }

    /** Reads the login screen's result and tells the callback how the login ended. */
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        LoginClient.Result.Code code;
        FacebookException error = null;
        if (resultCode == Activity.RESULT_CANCELED) {
            code = LoginClient.Result.Code.CANCEL;
        } else {
            code = LoginClient.Result.Code.ERROR;
            error = new FacebookException("Unexpected call to LoginManager.onActivityResult");
        }
        a(null, code, null, error, true, null);
        if (callback != null) {
            if (error != null) callback.onError(error);
            else callback.onCancel();
        }
        return true;
    }
}
