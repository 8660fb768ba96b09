/*
 * Updates one preference key through an editor. Kind 0 stores zero, which is how
 * CounterKeyStore.reset clears a counter. Any other kind stores the current UTC time in epoch
 * milliseconds, so the same class serves both as a counter reset and as a timestamp marker.
 */
package com.quanoria.android.apps.ads.lib.android.helpers;

import app.prefs.PreferenceEditor;
import app.prefs.PreferenceKey;

import com.google.android.gms.internal.wearable.v0_2;

import lang.Unit2;

import datetime.Timestamp;

import java.time.Clock;
import java.time.Instant;

import functions.Function1;

public final class PrefKeyReset implements Function1 {
    public final int kind;
    public final PreferenceKey key;

    public PrefKeyReset(PreferenceKey preferenceKey, int kind) {
        this.kind = kind;
        this.key = preferenceKey;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit2 unit = Unit2.INSTANCE;
        int kind = this.kind;
        PreferenceKey preferenceKey = this.key;
        switch (kind) {
            case 0:
                PreferenceEditor edit = (PreferenceEditor) obj;
                v0_2.n(preferenceKey, "$mKey");
                v0_2.n(edit, "$this$edit");
                // Stores the int 0 rather than removing the key, so a later read in
                // CounterKeyStore.increment finds 0 and returns 1.
                edit.put(preferenceKey, 0);
                return unit;
            default:
                PreferenceEditor timeEdit = (PreferenceEditor) obj;
                v0_2.n(preferenceKey, "$key");
                v0_2.n(timeEdit, "$this$edit");
                Timestamp.Companion.getClass();
                // The clock is read when invoke runs, not at construction, so the stored time is
                // the moment the editor applies this callback.
                Instant instant = Clock.systemUTC().instant();
                v0_2.m(instant, "instant(...)");
                timeEdit.put(preferenceKey, new Timestamp(instant).toEpochMilli());
                return unit;
        }
    }
}
