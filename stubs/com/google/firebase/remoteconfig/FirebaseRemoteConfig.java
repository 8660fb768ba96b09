// Stand-in for Firebase Remote Config (not served): gives its defaults only. Nothing is fetched, so
// fetchAndActivate completes with false (nothing new activated), and getAll holds the defaults: the
// app sets none, so it is empty.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return Collections.emptyMap();
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
