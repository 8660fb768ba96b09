/*
 * Immutable entry holding a key, label, tag, timestamp and payload; the constructor rejects an
 * empty key or tag and a null payload, while label is not checked.
 */
package app.support;

import common.Checks;

public final class CacheEntry {
    public final String key;
    public final String label;
    public final String tag;
    public final long timestamp;
    public final Object payload;

    public CacheEntry(String key, String label, String tag, long timestamp, Object payload) {
        Checks.checkNotEmpty(key);
        Checks.checkNotEmpty(tag);
        Checks.checkNotNull(payload);
        this.key = key;
        this.label = label;
        this.tag = tag;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
