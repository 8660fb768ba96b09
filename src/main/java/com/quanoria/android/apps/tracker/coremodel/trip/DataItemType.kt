/*
 * Lists trip statistics, each keyed by a numeric string from 1 to 33 in declaration order.
 */
package com.quanoria.android.apps.tracker.coremodel.trip

enum class DataItemType(val value: String) {
    /**
     * Codes are strings, so comparing them as text puts "10" before "2". Sorting or range checks
     * by number need a conversion to Int first.
     */
    TOTAL_TIME("1"),
    TOTAL_DISTANCE("2"),
    AVG_PACE("3"),
    MAX_SPEED("4"),
    RIDES("5"),
    LIFTS("6"),
    SKI_VERTICAL("7"),
    ELEVATION_GAIN("8"),
    SKI_TIME("9"),
    UPHILL_TIME("10"),
    REST_TIME("11"),
    SKI_DISTANCE("12"),
    UPHILL_DISTANCE("13"),
    AVG_SPEED("14"),
    HIGHEST_ALTITUDE("15"),
    LOWEST_ALTITUDE("16"),
    DESCENTS("17"),
    CLIMBS("18"),
    VERTICAL("19"),
    DESCENTS_TIME("20"),
    CLIMBING_TIME("21"),
    DESCENTS_DISTANCE("22"),
    CLIMBING_DISTANCE("23"),
    BURNED_CALORIES("24"),
    SEGMENTS_TOTAL("25"),
    SEGMENTS_LONGEST_DURATION("26"),
    SEGMENTS_LONGEST_DISTANCE("27"),
    SEGMENTS_BIGGEST_ELEVATION_GAIN("28"),
    SEGMENTS_HIGHEST_SPEED("29"),
    START_TIME("30"),
    END_TIME("31"),
    CURRENT_ALTITUDE("32"),
    CURRENT_SPEED("33")
}
