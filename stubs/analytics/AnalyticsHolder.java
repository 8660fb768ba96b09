// Stand-in for Firebase Analytics' Kotlin extension holder (not served, R8-renamed): the one
// FirebaseAnalytics instance, made under the lock on first use.
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private AnalyticsHolder() {}
}
