/*
 * Pushes tracked preference values to Firebase Analytics as user properties and logs them. The
 * constructor loads three key sets from a preference store: the tracked keys, the recorded keys
 * and the available keys. syncSettings then compares the recorded and tracked keys and rewrites
 * the recorded set when they differ. It builds key/value pairs and sends each one through the
 * lazily created instance from getAnalytics. LifecycleManager.instance must already be set when
 * the constructor runs.
 */
package com.quanoria.android.apps.firebase.manager.lib.android;

import android.util.Log;

import analytics.AnalyticsHolder;
import androidx.navigation.t_2;

import core.AppInstance;
import app.prefs.PreferenceKey;
import app.prefs.PreferenceStore;
import ranges.IndexRange;

import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.collections.r_2;
import kotlin.collections.s_2;
import kotlin.collections.w_2;
import kotlin.text.q_2;

/**
 * Current configuration track synchronization between device and Firebase.
 */
public final class SettingsAnalyticsSync {
    public final String prefix = "UPM_";

    public final PreferenceStore store;

    public final PreferenceKey<Set<String>> sendKeysStore = new PreferenceKey<>("sendKeys");
    public final PreferenceKey<Set<String>> storedKeysStore = new PreferenceKey<>("storedKeys");

    public Set<String> trackedKeys;

    public Set<String> storedKeys;

    public final Set<String> availableKeys;

    /**
     * Throws IllegalArgumentException while LifecycleManager.instance is null. storedKeys is
     * filled from the sendKeys preference and availableKeys from the storedKeys preference, and an
     * absent set becomes empty.
     */
    public SettingsAnalyticsSync() {
        LifecycleManager lifecycle = LifecycleManager.instance;
        if (lifecycle == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        store = DataStoreProvider.getStore(lifecycle.context);
        trackedKeys = DataStoreProvider.getTrackedKeys();
        Set set = (Set) store.read().get(sendKeysStore);
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        storedKeys = set;
        Set set2 = (Set) store.read().get(storedKeysStore);
        if (set2 == null) {
            set2 = EmptySet.INSTANCE;
        }
        availableKeys = w_2.w1(set2);
    }

    /**
     * The preference name is the setting key with the UPM_ prefix, so key theme is read from
     * UPM_theme.
     */
    public final PreferenceKey<String> keyStore(String key) {
        return t_2.z(prefix + key);
    }

    /**
     * Sends the current settings to Firebase Analytics as user properties and logs them.
     */
    public final void syncSettings() {
        Set trackedKeys = this.trackedKeys;

        // Keys that were recorded but are no longer tracked. They are collected before storedKeys
        // is replaced below; if collected afterwards, the list would be empty and stale properties
        // would never get a null value.
        List missingKeys = new ArrayList();
        for (Object element : (Iterable) storedKeys) {
            String it = (String) element;
            if (!trackedKeys.contains(it)) {
                missingKeys.add(element);
            }
        }

        boolean updateStoredKeys = !v0_2.d(storedKeys, trackedKeys);

        // When the two sets differ, storedKeys is rebuilt from trackedKeys and the new set is
        // handed to the store's edit.
        if (updateStoredKeys) {
            storedKeys = w_2.v1(trackedKeys);
            store.edit(new ConfigSyncAction(this, storedKeys, 1));
        }

        List result = com.facebook.appevents.i_2.s();

        List<Pair<String, String>> unusedSettings = new ArrayList(s_2.l0(missingKeys, 10));
        for (Object element : missingKeys) {
            String it = (String) element;
            unusedSettings.add(new Pair(it, null));
        }
        result.addAll(unusedSettings);

        List<Pair<String, String>> usedSettings = new ArrayList(s_2.l0(trackedKeys, 10));
        for (Object element : trackedKeys) {
            String it = (String) element;
            // String.valueOf turns an absent preference into the text "null" rather than a null
            // reference. A tracked key with no stored value is therefore kept as used and sent as
            // "null".
            Pair entry = new Pair(it, String.valueOf(store.read().get(keyStore(it))));
            usedSettings.add(entry);
        }
        result.addAll(usedSettings);

        Iterable<Pair<String, String>> sortedResult = (Iterable<Pair<String, String>>) com.facebook.appevents.i_2.l(result);

        // Keeps only pairs with a non-null value, which drops the untracked keys. This list feeds
        // the log line only; the analytics loop below still goes over every pair.
        List sortedUsedOnly = new ArrayList();
        for (Object element : sortedResult) {
            Pair it = (Pair) element;
            String value = (String) it.getSecond();
            Object usedPair;

            if (value != null) {
                usedPair = new Pair<>(it.getFirst(), it.getSecond());
            } else {
                usedPair = null;
            }

            if (usedPair != null) {
                sortedUsedOnly.add(usedPair);
            }
        }

        for (Pair<String, String> pair : sortedResult) {

            String key = pair.getFirst();
            String value = pair.getSecond();

            FirebaseAnalytics analytics = SettingsAnalyticsSync.getAnalytics();
            // Property names are cut to 24 characters and values to 36.
            String keyTrimmed = "M" + key;
            // The added "M" counts toward the limit, so a 23-character key becomes 24 and is kept,
            // while a 24-character key becomes 25 and is cut.
            if (keyTrimmed.length() > 24) {
                keyTrimmed = q_2.a1(keyTrimmed, new IndexRange(0, 23));
            }
            String valueTrimmed = value;
            if (valueTrimmed != null && valueTrimmed.length() > 36) {
                valueTrimmed = q_2.a1(valueTrimmed, new IndexRange(0, 35));
            }
            j1_2 measurement = analytics.a;
            measurement.f(new m1_2(measurement, null, keyTrimmed, valueTrimmed, false));
        }

        // Logs the used pairs as CurrentUserSettings=<...>, joined with ", " and formatted by
        // SettingsFormatter(1).
        String results = r_2.H0(
        new Object[] { t1_2.y("CurrentUserSettings=<", w_2.O0(sortedUsedOnly, ", ", null, null, new SettingsFormatter(1), 30), ">") }
                , ", ", null, null, null, 62);
        Log.d("halo_firebase_lib", results);

        Log.d("halo_firebase_lib", r_2.H0(new Object[] { "AvailableSettingsKeys", w_2.h1((Iterable) availableKeys) }, ", ", null, null, null, 62));
    }

    /**
     * Caches a single FirebaseAnalytics in AnalyticsHolder.instance. The second null check inside
     * the lock stops two threads that both saw null from each creating one. ensureAvailable runs
     * before the app context is passed to getInstance.
     */
    public static FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
        if (firebaseAnalytics == null) {
            synchronized (AnalyticsHolder.lock) {
                firebaseAnalytics = AnalyticsHolder.instance;
                if (firebaseAnalytics == null) {
                    AppInstance app = AppInstance.getInstance();
                    app.ensureAvailable();
                    firebaseAnalytics = FirebaseAnalytics.getInstance(app.context);
                    AnalyticsHolder.instance = firebaseAnalytics;
                }
            }
        }
        v0_2.k(firebaseAnalytics);
        return firebaseAnalytics;
    }
}
