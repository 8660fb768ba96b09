// Stand-in for Firebase Analytics' measurement manager (R8-renamed, not served). Analytics records
// nothing here: no app has stored settings or an instance id, so lookups come back empty.
//   z  - checks that a part was initialised (not null)
//   c0 - checks that the caller runs on the worker (any thread here)
//   b  - the consent bundle stored for an app (empty)
//   c  - the record store
//   H  - the consent stored for an app (unset)
//   l  - the app's record; g its instance id (none)
//   f  - the log; n its warning level, c logs a message
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Log;

import app.support.ConsentSettings;
import app.support.MeasurementStore;

public final class b_2 {
    public final MeasurementStore c = new MeasurementStore();
    private final MeasurementLog log = new MeasurementLog();

    public static void z(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void c0() {
    }

    public Bundle b(String appId) {
        return new Bundle();
    }

    public ConsentSettings H(String appId) {
        return ConsentSettings.fromString(null);
    }

    public AppRecord l(zzo appMetadata) {
        return new AppRecord();
    }

    public MeasurementLog f() {
        return log;
    }

    public static final class AppRecord {
        public String g() {
            return null;
        }
    }

    public static final class MeasurementLog {
        public final Level n = new Level(Log.WARN);
    }

    public static final class Level {
        public final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void c(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
