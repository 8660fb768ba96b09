/*
 * Opens a time window in preferences. It stores the current UTC time under the start key and that
 * time plus the duration under the end key, both as epoch milliseconds.
 * TimeWindowStore.recordWindow builds it with keys from buildKeys, and isWithinWindow later reads
 * the same two keys back to test whether now falls between them.
 */
package com.quanoria.android.apps.ads.lib.android.helpers;

import androidx.navigation.t_2;

import app.prefs.PreferenceEditor;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Unit;

import timestamp.Timestamp;

import durations.DurationUtils;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.Instant;

import kotlin.time.DurationUnit;

import ph.k_2;

public final class TimeWindowEdit implements k_2 {
    public final TimeWindowStore store;
    public final String startKey;
    public final String endKey;
    /**
     * A duration held in a long. It is split below into whole seconds and a nanosecond component
     * before being added to an Instant.
     */
    public final long duration;

    public TimeWindowEdit(TimeWindowStore timeWindowStore, String startKey, String endKey, long duration) {
        this.store = timeWindowStore;
        this.startKey = startKey;
        this.endKey = endKey;
        this.duration = duration;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        PreferenceEditor edit = (PreferenceEditor) obj;
        v0_2.n(store, "this$0");
        String startKey = this.startKey;
        v0_2.n(startKey, "$startKey");
        String endKey = this.endKey;
        v0_2.n(endKey, "$endKey");
        v0_2.n(edit, "$this$edit");
        Timestamp.Companion.getClass();
        Instant instant = Clock.systemUTC().instant();
        v0_2.m(instant, "instant(...)");
        Timestamp now = new Timestamp(instant);
        edit.put(t_2.q(startKey), now.toEpochMilli());
        // The clock is read a second time here, so the end is measured from an instant slightly
        // after the stored start rather than from the start itself.
        Instant baseInstant = Clock.systemUTC().instant();
        v0_2.m(baseInstant, "instant(...)");
        DurationUnit unit = DurationUnit.SECONDS;
        long duration = this.duration;
        long seconds = DurationUtils.toLong(duration, unit);
        int nanos = DurationUtils.getNanosComponent(duration);
        Timestamp end;
        try {
            // Adding the seconds and then the nanos can leave the Instant range when the duration
            // is very large, which is why this step is guarded.
            Instant endInstant = baseInstant.plusSeconds(seconds).plusNanos(nanos);
            v0_2.m(endInstant, "plusNanos(...)");
            end = new Timestamp(endInstant);
        } catch (Exception e) {
            // Only arithmetic and date-time range failures are clamped. Any other exception is
            // rethrown unchanged, and no end key is written.
            if (!(e instanceof ArithmeticException) && !(e instanceof DateTimeException)) {
                throw e;
            }
            // On overflow clamp to the far end in the direction of the duration
            end = duration > 0L ? Timestamp.MAX : Timestamp.MIN;
        }
        edit.put(t_2.q(endKey), end.toEpochMilli());
        return Unit.INSTANCE;
    }
}
