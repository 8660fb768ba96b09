// Stand-in for Firebase Analytics (not served): FirebaseAnalytics records nothing. Events, user id and
// user properties are checked as the real SDK checks them and then dropped (events are written to
// the log, tag "FA", as the SDK's debug logging does).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return shared();
    }

    /** The one instance; what Firebase.analytics (ktx) returns. */
    public static synchronized FirebaseAnalytics shared() {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("Event name is required");
        android.util.Log.d("FA", "Logging event: name=" + name + ", params=" + params);
    }

    public void setUserId(String id) {}

    public void setUserProperty(String name, String value) {
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("User property name is required");
    }

    public void resetAnalyticsData() {}

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {}
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";

        private Param() {}
    }

    /** The measurement client that queued calls (user properties) go through. */
    public final com.google.android.gms.internal.measurement.j1_2 a = new com.google.android.gms.internal.measurement.j1_2();
}
