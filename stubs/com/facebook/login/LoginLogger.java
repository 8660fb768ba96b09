// Stand-in for the Facebook SDK (not served): LoginLogger, which logs login events (c the SDK version,
// b the events logger). Events are not sent anywhere here.
package com.facebook.login;

import android.os.Bundle;
import android.util.Log;

public final class LoginLogger {
    public final String c = "stand-in";
    public final EventsLogger b = new EventsLogger();

    /** The internal app events logger: a(name, parameters) logs an event. */
    public static final class EventsLogger {
        public void a(String eventName, Bundle parameters) {
            Log.d("LoginLogger", eventName + " " + parameters);
        }
    }
}
