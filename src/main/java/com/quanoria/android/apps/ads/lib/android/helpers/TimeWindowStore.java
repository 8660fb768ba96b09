/*
 * Records and checks named time windows in preferences under a per-instance prefix. buildKeys
 * derives a start key and an end key from the prefix and a suffix. recordWindow hands those keys
 * and a duration to TimeWindowEdit, which stores now and now plus the duration. isWithinWindow
 * reads both values back and tests the current UTC time against them. A window is addressed only
 * by its suffix, so recording again with the same suffix overwrites the previous one.
 */
package com.quanoria.android.apps.ads.lib.android.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.t_2;

import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;

import app.prefs.PreferenceStore;

import timestamp.Timestamp;
import datetime.TimestampParser;

import java.time.Clock;
import java.time.Instant;

import kotlin.Pair;

import ranges.TimeRange;

public final class TimeWindowStore {
    public final String prefix;
    public final PreferenceStore store;

    public TimeWindowStore(@NonNull String prefix) {
        this.prefix = prefix;
        // The preference store is fetched once, here, so AdsGlobals must already return usable
        // preferences when this object is constructed.
        this.store = AdsGlobals.getPreferences();
    }

    public final Pair<String, String> buildKeys(@Nullable String suffix) {
        // With prefix "ads" and suffix "home" the start key is "ads_startTime_home". A null suffix
        // is concatenated as the text "null".
        String startKey = this.prefix + "_startTime_" + suffix;
        String endKey = t1_2.f(this.prefix, "_endTime_", suffix);
        return new Pair<>(startKey, endKey);
    }

    public final boolean isWithinWindow(@Nullable String suffix) {
        TimeRange timeRange = null;
        Pair<String, String> buildKeys = buildKeys(suffix);
        String startKey = buildKeys.component1();
        String endKey = buildKeys.component2();
        Long startMillis = (Long) this.store.read().get(t_2.q(startKey));
        Timestamp end = null;
        Timestamp start = startMillis != null ? TimestampParser.fromEpochMilli(startMillis.longValue()) : null;
        // The end key is read only when a start value exists. If either value is missing,
        // timeRange stays null and the method returns false.
        if (start != null) {
            Long endMillis = (Long) this.store.read().get(t_2.q(endKey));
            if (endMillis != null) {
                end = TimestampParser.fromEpochMilli(endMillis.longValue());
            }
            if (end != null) {
                timeRange = new TimeRange(start, end);
            }
        }
        boolean within = false;
        if (timeRange != null) {
            Timestamp.Companion.getClass();
            Instant instant = Clock.systemUTC().instant();
            v0_2.m(instant, "instant(...)");
            Timestamp now = new Timestamp(instant);
            // Both bounds are inclusive: a current time exactly equal to the start or the end
            // counts as inside the window.
            if (now.compareTo(timeRange.start) >= 0 && now.compareTo(timeRange.end) <= 0) {
                within = true;
            }
        }
        return within;
    }

    public final void recordWindow(long duration, @Nullable String suffix) {
        Pair<String, String> buildKeys = buildKeys(suffix);
        String startKey = buildKeys.component1();
        // Nothing is written until the store runs the edit callback, which reads the clock at that
        // point.
        this.store.edit(new TimeWindowEdit(this, startKey, buildKeys.component2(), duration));
    }
}
