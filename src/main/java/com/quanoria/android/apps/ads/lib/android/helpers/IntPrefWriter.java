/*
 * Writes one int value through a preference editor. The kind selects how target is read. For kind
 * 0, target is a PreferenceKey written directly, as CounterKeyStore.increment uses it to persist a
 * new count. For any other kind, target is a FrequencyCapper whose counterKey receives the value.
 */
package com.quanoria.android.apps.ads.lib.android.helpers;

import com.quanoria.android.apps.lifecycle.manager.lib.android.FrequencyCapper;

import app.prefs.PreferenceEditor;
import app.prefs.PreferenceKey;

import com.google.android.gms.internal.wearable.v0_2;

import lang.Unit2;

import functions.Function1;

public final class IntPrefWriter implements Function1 {
    public final int kind;
    /**
     * The type of target must match the kind. A PreferenceKey passed with a non-zero kind, or the
     * reverse, fails with a ClassCastException when invoke runs.
     */
    public final Object target;
    public final int value;

    public IntPrefWriter(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit2 unit = Unit2.INSTANCE;
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                PreferenceKey mKey = (PreferenceKey) target;
                PreferenceEditor edit = (PreferenceEditor) obj;
                v0_2.n(mKey, "$mKey");
                v0_2.n(edit, "$this$edit");
                edit.put(mKey, value);
                return unit;
            // Any kind other than 0 lands here, not only 1.
            default:
                FrequencyCapper capper = (FrequencyCapper) target;
                PreferenceEditor capperEdit = (PreferenceEditor) obj;
                v0_2.n(capper, "this$0");
                v0_2.n(capperEdit, "$this$edit");
                capperEdit.put(capper.counterKey, value);
                return unit;
        }
    }
}
