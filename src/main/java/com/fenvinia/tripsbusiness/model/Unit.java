/*
 * Unit system with an integer code: metric is 0 and imperial is 1, read through getValue.
 */
package com.fenvinia.tripsbusiness.model;

public enum Unit {
    metric(0),
    imperial(1);

    private final int value;

    Unit(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
