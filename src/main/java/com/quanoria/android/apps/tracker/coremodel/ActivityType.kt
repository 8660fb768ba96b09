/*
 * Lists activity kinds, each with a lowercase string value. The values do not always match the
 * constant names: ROAD_BIKE maps to roadbike, but E_BIKE keeps its underscore.
 */
package com.quanoria.android.apps.tracker.coremodel

enum class ActivityType(val value: String) {
    WALKING("walking"),
    RUNNING("running"),
    HIKING("hiking"),
    CYCLING("cycling"),
    SKIING("skiing"),
    SKITOURING("skitouring"),
    SNOWBOARDING("snowboarding"),
    SPLITBOARDING("splitboarding"),
    ROAD_BIKE("roadbike"),
    MTB("mtb"),
    E_BIKE("e_bike"),
    GRAVEL_BIKE("gravelbike"),
    DOWNHILL("downhill"),
    BOAT("boat")
}
