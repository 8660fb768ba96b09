// Stand-in for an R8-merged class (package ik) that holds members of several libraries, each given its
// meaning from its call sites (Facebook SDK, not served):
//   o() - AccessToken.getCurrentAccessToken(): none, as nobody logs in here
//   y() - AccessToken.isCurrentAccessTokenActive()
//   c   - the login logger holder: c.v(activity) gives the logger for a login started from it
package ik;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.login.LoginLogger;

import java.util.Date;

public final class k_2 {
    private static AccessToken currentAccessToken;

    public static final LoggerHolder c = new LoggerHolder();

    private k_2() {}

    public static synchronized AccessToken o() {
        return currentAccessToken;
    }

    public static synchronized boolean y() {
        return currentAccessToken != null && !new Date().after(currentAccessToken.a);
    }

    public static final class LoggerHolder {
        private LoginLogger logger;

        public synchronized LoginLogger v(Activity activity) {
            if (activity == null) return null;
            if (logger == null) logger = new LoginLogger();
            return logger;
        }
    }
}
