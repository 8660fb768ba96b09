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

    /**
     * t(context, name): the shared preferences file name (the default file when name is null), read
     * with typed preference keys: t(context, name).b().a(key) is the stored value or null.
     */
    public static PreferencesFile t(android.content.Context context, String name) {
        return new PreferencesFile(name == null
                ? android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE));
    }

    public static final class PreferencesFile {
        private final android.content.SharedPreferences preferences;

        PreferencesFile(android.content.SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** The values stored now. */
        public Values b() {
            return new Values(preferences.getAll());
        }
    }

    public static final class Values {
        private final java.util.Map<String, ?> values;

        Values(java.util.Map<String, ?> values) {
            this.values = values;
        }

        /** The value stored under key, or null. */
        @SuppressWarnings("unchecked")
        public <T> T a(app.prefs.PreferenceKey<T> key) {
            return (T) values.get(key.name);
        }
    }
}
