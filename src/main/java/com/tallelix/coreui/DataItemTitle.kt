/*
 * Maps each kind of trip data item to its title: the `when` picks one string resource id for the
 * kind, and `Context.getString` resolves that id through the context's resources, so the text
 * follows the context's locale and configuration.
 */
package com.tallelix.coreui

import android.content.Context
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType

/**
 * The title shown above a trip data item, from the app's strings.
 */
fun title(dataType: DataItemType, context: Context): String = context.getString(
    when (dataType) {
        // The `when` is an expression with no else branch, so it must name every `DataItemType`
        // entry; a new entry fails to compile until it gets a string id here.
        DataItemType.TOTAL_TIME -> R.string.data_item_total_time
        DataItemType.TOTAL_DISTANCE -> R.string.data_item_total_distance
        DataItemType.AVG_PACE -> R.string.data_item_avg_pace
        DataItemType.MAX_SPEED -> R.string.data_item_max_speed
        DataItemType.RIDES -> R.string.data_item_rides
        DataItemType.LIFTS -> R.string.data_item_lifts
        DataItemType.SKI_VERTICAL -> R.string.data_item_ski_vertical
        DataItemType.ELEVATION_GAIN -> R.string.data_item_elevation_gain
        DataItemType.SKI_TIME -> R.string.data_item_ski_time
        DataItemType.UPHILL_TIME -> R.string.data_item_uphill_time
        DataItemType.REST_TIME -> R.string.data_item_rest_time
        DataItemType.SKI_DISTANCE -> R.string.data_item_ski_distance
        DataItemType.UPHILL_DISTANCE -> R.string.data_item_uphill_distance
        DataItemType.AVG_SPEED -> R.string.data_item_avg_speed
        DataItemType.HIGHEST_ALTITUDE -> R.string.data_item_highest_altitude
        DataItemType.LOWEST_ALTITUDE -> R.string.data_item_lowest_altitude
        DataItemType.DESCENTS -> R.string.data_item_descents
        DataItemType.CLIMBS -> R.string.data_item_climbs
        DataItemType.VERTICAL -> R.string.data_item_vertical
        DataItemType.DESCENTS_TIME -> R.string.data_item_descents_time
        DataItemType.CLIMBING_TIME -> R.string.data_item_climbing_time
        DataItemType.DESCENTS_DISTANCE -> R.string.data_item_descents_distance
        DataItemType.CLIMBING_DISTANCE -> R.string.data_item_climbing_distance
        DataItemType.BURNED_CALORIES -> R.string.data_item_burned_calories
        // The segment kinds have their own ids, separate from the whole-trip figures above such as
        // `MAX_SPEED` or `TOTAL_DISTANCE`, so a segment title and a trip title can read
        // differently.
        DataItemType.SEGMENTS_TOTAL -> R.string.data_item_segments_total
        DataItemType.SEGMENTS_LONGEST_DURATION -> R.string.data_item_segments_longest_duration
        DataItemType.SEGMENTS_LONGEST_DISTANCE -> R.string.data_item_segments_longest_distance
        DataItemType.SEGMENTS_BIGGEST_ELEVATION_GAIN -> R.string.data_item_segments_biggest_elevation_gain
        DataItemType.SEGMENTS_HIGHEST_SPEED -> R.string.data_item_segments_highest_speed
        // Start and end time are titles only; how the time under them is formatted is left to the
        // caller.
        DataItemType.START_TIME -> R.string.data_item_start_time
        DataItemType.END_TIME -> R.string.data_item_end_time
        DataItemType.CURRENT_ALTITUDE -> R.string.data_item_current_altitude
        DataItemType.CURRENT_SPEED -> R.string.data_item_current_speed
    },
)
