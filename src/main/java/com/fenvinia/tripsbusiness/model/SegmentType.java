/*
 * Direction of a trip segment; getValue gives "downhill" or "uphill" as its string form.
 */
package com.fenvinia.tripsbusiness.model;

public enum SegmentType {
    DOWNHILL("downhill"),
    UPHILL("uphill");

    private final String value;

    SegmentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
