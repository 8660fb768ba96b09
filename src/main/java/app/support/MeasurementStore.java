package app.support;

import java.util.HashMap;
import java.util.Map;

/**
 * The measurement records kept per app id; lookup gives the record of one app, null when none is
 * kept.
 */
public final class MeasurementStore {
    public final Map<String, Object> records = new HashMap<>();

    public synchronized Object lookup(String appId) {
        return records.get(appId);
    }
}
