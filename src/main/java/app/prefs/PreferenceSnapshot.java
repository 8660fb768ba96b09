package app.prefs;

import java.util.Map;

/**
 * The values of a preference file at one moment, read by key.
 */
public class PreferenceSnapshot {
    public final Map keyValues;

    public PreferenceSnapshot(Map keyValues) {
        this.keyValues = keyValues;
    }

    /** The stored value of the key, or null when it has none. */
    @SuppressWarnings("unchecked")
    public <T> T get(PreferenceKey<T> key) {
        return (T) keyValues.get(key.name);
    }
}
