// Stand-in for Firebase Crashlytics (not served): FirebaseCrashlytics records nothing (collection off) and never saw a crash.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {}

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void setUserId(String identifier) {}

    public void setCustomKey(String key, String value) {
        if (key == null) throw new NullPointerException("Custom attribute key must not be null.");
    }

    public void recordException(Throwable throwable) {
        // Real Crashlytics logs a warning and ignores a null throwable; this stub throws instead.
        if (throwable == null) throw new NullPointerException("A null value was passed to recordException.");
    }

    public boolean didCrashOnPreviousExecution() { return false; }

    public boolean isCrashlyticsCollectionEnabled() { return false; }
}
