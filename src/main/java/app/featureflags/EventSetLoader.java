/*
 * Rebuilds two static lookups from a settings JSON rule array. The rule keyed "_MTSDK_Default_"
 * fills defaultEvents, and every other rule maps its key to its value set in eventsByKey.
 * loadEventSets fetches settings on each call and replaces both collections before parsing, so
 * entries from an earlier load do not carry over. The loaded flag is not written here.
 */
package app.featureflags;

import com.facebook.internal.m0_2;
import com.facebook.internal.w_2;
import com.facebook.internal.y_2;
import com.facebook.s_2;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventSetLoader {
    public static final EventSetLoader INSTANCE = new EventSetLoader();
    /**
     * Filled from the rule keyed "_MTSDK_Default_"; it stays empty when no such rule exists.
     */
    public static HashSet defaultEvents = new HashSet();
    /**
     * A repeated key keeps the set from the last rule that carries it.
     */
    public static HashMap eventsByKey = new HashMap();
    public static boolean loaded;

    public final void loadEventSets() {
        if (v6.a_2.b(this)) {
            return;
        }
        try {
            y_2 settingsManager = y_2.a;
            w_2 settings = y_2.h(s_2.b(), false);
            // Without settings, the previous collections stay as they were, because the reset
            // happens only after this check.
            if (settings == null) {
                return;
            }
            try {
                // A malformed rule throws into the ignored catch, which ends the loop and keeps
                // what was stored before it; a bad third rule leaves the first two in place.
                defaultEvents = new HashSet();
                eventsByKey = new HashMap();
                JSONArray rules = settings.q;
                if (rules != null && rules.length() != 0) {
                    int length = rules.length();
                    if (length > 0) {
                        int i = 0;
                        while (true) {
                            int next = i + 1;
                            JSONObject rule = rules.getJSONObject(i);
                            boolean hasKey = rule.has("key");
                            boolean hasValue = rule.has("value");
                            // A rule lacking either field is skipped, as is one whose value array
                            // m0_2.s turns into null.
                            if (hasKey && hasValue) {
                                String key = rule.getString("key");
                                JSONArray values = rule.getJSONArray("value");
                                if (key != null && values != null) {
                                    HashSet set = m0_2.s(values);
                                    if (set != null) {
                                        // The default key holds the set used when no specific key matches.
                                        if (key.equals("_MTSDK_Default_")) {
                                            defaultEvents = set;
                                        } else {
                                            eventsByKey.put(key, set);
                                        }
                                    }
                                }
                            }
                            if (next >= length) {
                                return;
                            }
                            i = next;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        } catch (Throwable e) {
            v6.a_2.a(this, e);
        }
    }
}
