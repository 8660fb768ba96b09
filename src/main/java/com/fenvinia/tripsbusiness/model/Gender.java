/*
 * Gender options with the lowercase string each maps to; e.g. NOT_SPECIFIED gives "not_specified"
 * from getValue.
 */
package com.fenvinia.tripsbusiness.model;

public enum Gender {
    MALE("male"),
    FEMALE("female"),
    NOT_SPECIFIED("not_specified");

    private final String value;

    Gender(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
