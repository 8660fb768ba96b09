package com.quanoria.android.apps.lifecycle.manager.lib.android;

import androidx.navigation.t_2;

import capping.ResetAction;
import com.quanoria.android.apps.ads.lib.android.helpers.IntPrefWriter;
import com.quanoria.android.apps.ads.lib.android.helpers.PrefKeyReset;

import java.time.Clock;
import java.time.Instant;

/**
 * A call goes through only when every enabled limit passes. A null limit is skipped.
 */
public final class FrequencyCapper {
    public final m8.a_2 store;
    public final bj.a_2 minTime;
    public final Integer minNumberOfCalls;
    public final bj.a_2 sharedMinTime;
    public final boolean firstTimeDefault;
    public final n8.b_2 lastTimeKey;
    public final n8.b_2 numberOfCallsKey;
    public final n8.b_2 sharedLastTimeKey;
    public final n8.b_2 firstTimeKey;

    /**
     * Initializes a new instance of the `FrequencyCapper`.
     *
     * A null value for a cooldown or the number of calls disables the corresponding limit.
     *
     * @param store            The preference store holding the counters and times
     * @param suffix           The suffix to append to the stored key names
     * @param minTime          The _minimum time_ between calls
     * @param minNumberOfCalls The _minimum number_ of calls before hitting; must not be negative
     * @param sharedMinTime    The _minimum time_ since the last call that went through, shared by all keys
     * @param firstTimeDefault Used when no value is stored for `firstTimeKey`; when true, the call goes through.
     */

    public FrequencyCapper(final n8.a_2 store, String suffix, bj.a_2 minTime, final Integer minNumberOfCalls, bj.a_2 sharedMinTime, boolean firstTimeDefault) {
        this.store = store;
        this.minTime = minTime;
        this.minNumberOfCalls = minNumberOfCalls;
        this.sharedMinTime = sharedMinTime;
        this.firstTimeDefault = firstTimeDefault;

        this.lastTimeKey = t_2.q("lastTime_".concat(suffix));

        String name = "numberOfCalls_".concat(suffix);

        this.numberOfCallsKey = new n8.b_2(name);
        // No suffix here, so every instance on the same store shares this time key.
        this.sharedLastTimeKey = t_2.q("sharedLastTime");
        this.firstTimeKey = t_2.a("firstTime_".concat(suffix));

        if (minTime != null && bj.a_2.i(minTime.a)) {
            throw new IllegalArgumentException("minTime has to be positive".toString());
        }
        // Zero is accepted; only a negative count is rejected.
        if (minNumberOfCalls != null && minNumberOfCalls < 0) {
            throw new IllegalArgumentException("minNumberOfCalls has to be positive".toString());
        }
        if (sharedMinTime != null && bj.a_2.i(sharedMinTime.a)) {
            throw new IllegalArgumentException("sharedMinTime has to be positive".toString());
        }
    }

    /**
     * Returns true at once for a null limit. With no stored time, it dispatches a reset for the
     * key and returns false, so the first check only starts the interval.
     */
    public final boolean isIntervalElapsed(n8.b_2 key, bj.a_2 min) {
        if (min == null)
            return true;

        Long stored = (Long) ((n8.a_2) store).b().a(key);
        hj.j_2 timeSinceSaved = stored != null ? hj.i_2.a(stored) : null;

        if (timeSinceSaved == null) {
            ((n8.a_2) store).a(new PrefKeyReset(key, 1));
        } else {
            Instant instant = Clock.systemUTC().instant();
            hj.j_2 now = new hj.j_2(instant);

            long delta = now.a(timeSinceSaved);
            // Strictly greater, so an elapsed time equal to the limit still blocks.
            if (bj.a_2.c(delta, min.a) > 0) {
                return true;
            }
        }

        return false;
    }


    public final boolean tryRecordCall() {
        Boolean firstTime = (Boolean) ((n8.a_2) store).b().a(firstTimeKey);
        boolean firstBlock = (firstTime != null) ? firstTime : firstTimeDefault;

        // While the first-time flag (or its default) is true, the call always passes and the
        // counter and both times are reset.
        if (firstBlock) {
            ((n8.a_2) store).a(new ResetAction(1, this, false));

            // Reset numberOfCalls
            ((n8.a_2) store).a(new IntPrefWriter(this, 0, 1));

            ((n8.a_2) store).a(new PrefKeyReset(lastTimeKey, 1));

            ((n8.a_2) store).a(new PrefKeyReset(sharedLastTimeKey, 1));

            return true;
        }

        Integer storedCalls = (Integer) ((n8.a_2) store).b().a(numberOfCallsKey);
        int currentNumberOfCalls = storedCalls != null ? storedCalls : 0;

        // Increment numberOfCalls value by 1
        ((n8.a_2) store).a(new IntPrefWriter(this, currentNumberOfCalls + 1, 1));

        // Both time checks run before the result is combined, so each can record a missing time on
        // the same call.
        boolean isTimeValid = isIntervalElapsed(lastTimeKey, minTime);
        boolean isSharedTimeValid = isIntervalElapsed(sharedLastTimeKey, sharedMinTime);
        boolean isMinNumOfCallsValid = true;
        if (minNumberOfCalls != null) {
            Integer calls = (Integer) ((n8.a_2) store).b().a(numberOfCallsKey);
            isMinNumOfCallsValid = (calls != null ? calls : 0) >= minNumberOfCalls;
        }

        boolean hasBlockedCall = !isTimeValid || !isMinNumOfCallsValid || !isSharedTimeValid;

        // A passing call clears the counter and both times, so the next call starts a new window.
        if (!hasBlockedCall) {
            // Reset numberOfCalls
            int num = 0;
            ((n8.a_2) store).a(new IntPrefWriter(this, num, 1));

            ((n8.a_2) store).a(new PrefKeyReset(lastTimeKey, 1));

            ((n8.a_2) store).a(new PrefKeyReset(sharedLastTimeKey, 1));
        }

        return !hasBlockedCall;
    }
}
