/*
 * Sport kinds a trip can record, each paired with the string getValue returns, which is its name
 * in lowercase, e.g. SKITOURING gives "skitouring".
 */
package com.fenvinia.tripsbusiness.model;

public enum ActivityType {
    WALKING("walking"),
    RUNNING("running"),
    HIKING("hiking"),
    CYCLING("cycling"),
    SKIING("skiing"),
    SKITOURING("skitouring"),
    SNOWBOARDING("snowboarding"),
    SPLITBOARDING("splitboarding");

    private final String value;

    ActivityType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
