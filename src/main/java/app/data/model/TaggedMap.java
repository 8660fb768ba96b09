/*
 * Pairs a string tag with a map of named values.
 */
package app.data.model;

import java.util.HashMap;
import java.util.Map;

public final class TaggedMap {

    public final String tag;
    /**
     * Not final, so the map can be replaced after construction.
     */
    public Map<String, ?> values;

    public TaggedMap(String tag, HashMap<String, Object> values) {
        this.tag = tag;
        this.values = values;
    }
}
