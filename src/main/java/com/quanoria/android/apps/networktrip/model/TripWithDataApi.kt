/*
 * Holds one trip as a single immutable record, with summary figures for time, distance, speed,
 * height and calories, plus optional lists of trip points, boat logs, segments, quick rides,
 * waypoints, pauses, intertimes and weather conditions. Each property carries a b_2 tag with a
 * snake_case key. Only minSpeed and avgHeight default to null, so every other property, nullable
 * or not, must be passed explicitly. Pauses, intertimes and weather conditions all reuse the
 * WaypointApi element type.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import nf.b_2

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so its property
 * names and b_2 tags stay intact in shrunk builds.
 */
@Keep
data class TripWithDataApi(
    @b_2("application_type")
    val applicationType: String,
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("from_watch")
    val fromWatch: Boolean,
    @b_2("modify_time")
    val modifyTime: String,
    @b_2("activity_type")
    val activityType: String,
    @b_2("time")
    val timeElapsed: Double,
    @b_2("downhill_time")
    val downhillTimeElapsed: Double,
    @b_2("uphill_time")
    val uphillTimeElapsed: Double,
    @b_2("rest_time")
    val restTimeElapsed: Double,
    @b_2("distance")
    val totalDistance: Float,
    @b_2("total_uphill")
    val uphillDistance: Float?,
    @b_2("total_downhill")
    val downhillDistance: Float?,
    @b_2("calories")
    val caloriesBurned: Float?,
    @b_2("avg_speed")
    val averageSpeed: Float,
    @b_2("max_speed")
    val maxSpeed: Float,
    @b_2("min_speed")
    val minSpeed: Float? = null,
    @b_2("avg_height")
    val avgHeight: Float? = null,
    @b_2("min_height")
    val lowestElevation: Float?,
    @b_2("max_height")
    val highestElevation: Float?,
    @b_2("trip_points")
    val tripPoints: List<TripPointApi>?,
    @b_2("boat_logs")
    val boatLogs: List<TalvaRiaApi>?,
    @b_2("segments")
    val segments: List<SegmentApi>?,
    @b_2("quick_trips")
    val quickRides: List<QuickRideApi>?,
    @b_2("waypoints")
    val waypoints: List<WaypointApi>?,
    @b_2("pauses")
    val pauses: List<WaypointApi>?,
    @b_2("trip_point_intertimes")
    val tripPointIntertimes: List<WaypointApi>?,
    @b_2("weather_conditions")
    val weatherConditions: List<WaypointApi>?
)
