/*
 * Keeps integer counters in preferences, one per prefix and suffix, with an in-memory cache in
 * front of them. keyFor builds the key. increment takes the count from the cache or from storage,
 * adds one and writes it to both. reset drops the cache entry and stores zero. The cache map is
 * static, so all instances share it, keyed by the full key name.
 */
package com.quanoria.android.apps.ads.lib.android.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prefs.PreferenceKey;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CounterKeyStore {
    /**
     * This map is shared by every CounterKeyStore, so two stores whose prefix and suffix
     * concatenate to the same name share a count.
     */
    public static final LinkedHashMap<String, Integer> counters = new LinkedHashMap<>();
    public final String prefix;

    public CounterKeyStore(@NonNull String prefix) {
        this.prefix = prefix;
    }

    public final PreferenceKey keyFor(@Nullable String suffix) {
        if (suffix == null) {
            // A null suffix addresses the bare prefix as its own key.
            return new PreferenceKey(this.prefix);
        }
        return new PreferenceKey(this.prefix + suffix);
    }

    public final int increment(@Nullable String suffix) {
        PreferenceKey keyFor = keyFor(suffix);
        Map<String, Integer> map = counters;
        String name = keyFor.name;
        // Removing and then putting moves the entry to the end of the insertion-ordered map. A
        // missing cache entry falls back to the stored value and then to 0, so the first call for
        // a fresh key returns 1.
        Integer count = map.remove(name);
        if (count == null) {
            count = (Integer) AdsGlobals.getPreferences().read().get(keyFor);
        }
        if (count == null) {
            count = 0;
        }
        int intValue = count + 1;
        map.put(name, intValue);
        AdsGlobals.getPreferences().edit(new IntPrefWriter(keyFor, intValue, 0));
        return intValue;
    }

    public final void reset(@Nullable String suffix) {
        PreferenceKey keyFor = keyFor(suffix);
        counters.remove(keyFor.name);
        AdsGlobals.getPreferences().edit(new PrefKeyReset(keyFor, 0));
    }
}
