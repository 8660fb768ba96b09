/*
 * Rebuilds the static featureMap from settings rule array p, mapping each rule's key to the set
 * made from its value array. The map is replaced by an empty one before parsing, so a reload drops
 * old entries, while missing settings leave the old map in place. The loaded flag is not set here.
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

public final class FeatureSetLoader {
    public static final FeatureSetLoader INSTANCE = new FeatureSetLoader();
    /**
     * A later rule with the same key overwrites the earlier entry.
     */
    public static HashMap featureMap = new HashMap();
    public static boolean loaded;

    public final void loadFeatureMap() {
        if (v6.a_2.b(this)) {
            return;
        }
        try {
            y_2 settingsManager = y_2.a;
            w_2 settings = y_2.h(s_2.b(), false);
            if (settings == null) {
                return;
            }
            try {
                // A malformed rule throws into the ignored catch, ending the loop with only the
                // entries parsed before it.
                featureMap = new HashMap();
                JSONArray rules = settings.p;
                if (rules != null && rules.length() != 0) {
                    int length = rules.length();
                    if (length > 0) {
                        int i = 0;
                        while (true) {
                            int next = i + 1;
                            JSONObject rule = rules.getJSONObject(i);
                            boolean hasKey = rule.has("key");
                            boolean hasValue = rule.has("value");
                            // A rule without both key and value is skipped silently.
                            if (hasKey && hasValue) {
                                String key = rule.getString("key");
                                JSONArray values = rule.getJSONArray("value");
                                if (key != null) {
                                    HashSet set = m0_2.s(values);
                                    if (set != null) {
                                        featureMap.put(key, set);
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
