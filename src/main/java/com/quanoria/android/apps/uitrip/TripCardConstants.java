/*
 * Holds the fixed trip card configuration as static fields built once at class load: one
 * TripCardData choosing which DataItemType items fill each of its slots, and the list of activity
 * types offered.
 */
package com.quanoria.android.apps.uitrip;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType;

import app.tracker.mapmodel.OngoingTripGridDataAdvanced;
import app.tracker.mapmodel.OngoingTripGridDataSimple;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract with only static fields, so it is used through those fields and never as an instance.
 */
public abstract class TripCardConstants {
  /**
   * Arguments are positional and map in order onto TripCardData's fourteen parameters: the simple
   * and advanced ongoing grids, then the lists for ongoing top, ongoing bottom, save, activities
   * preview, details, segments, downhill list, uphill list, downhill details, uphill details,
   * month progress and week progress. Every list has the same type, so swapping two of them
   * compiles yet moves data into the wrong slot. Downhill lists use VERTICAL where their uphill
   * counterparts use ELEVATION_GAIN. accentOnUphill is not passed at all.
   */
  @NotNull
  public static final TripCardData tripCardData = new TripCardData(new OngoingTripGridDataSimple(DataItemType.TOTAL_TIME, DataItemType.AVG_SPEED, DataItemType.TOTAL_DISTANCE), new OngoingTripGridDataAdvanced(new Pair(DataItemType.AVG_SPEED, DataItemType.MAX_SPEED),
          DataItemType.TOTAL_DISTANCE, DataItemType.TOTAL_TIME,
          new Pair(DataItemType.CURRENT_ALTITUDE, DataItemType.ELEVATION_GAIN)),
          com.facebook.appevents.i_2.Q(DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.CLIMBING_DISTANCE, DataItemType.AVG_PACE, DataItemType.ELEVATION_GAIN, DataItemType.CLIMBING_TIME),

          com.facebook.appevents.i_2.Q(DataItemType.DESCENTS,
                  DataItemType.CLIMBS,
                  DataItemType.VERTICAL,
                  DataItemType.DESCENTS_TIME,
                  DataItemType.REST_TIME,
                  DataItemType.TOTAL_DISTANCE,
                  DataItemType.DESCENTS_DISTANCE,
                  DataItemType.BURNED_CALORIES,
                  DataItemType.AVG_SPEED,
                  DataItemType.HIGHEST_ALTITUDE,
                  DataItemType.LOWEST_ALTITUDE),
          com.facebook.appevents.i_2.Q(DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.CLIMBING_DISTANCE),

          com.facebook.appevents.i_2.Q(DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.CLIMBING_DISTANCE),

          com.facebook.appevents.i_2.Q(DataItemType.DESCENTS,
                  DataItemType.CLIMBS,
                  DataItemType.VERTICAL,
                  DataItemType.ELEVATION_GAIN,
                  DataItemType.DESCENTS_TIME,
                  DataItemType.CLIMBING_TIME,
                  DataItemType.REST_TIME,
                  DataItemType.TOTAL_DISTANCE,
                  DataItemType.DESCENTS_DISTANCE,
                  DataItemType.CLIMBING_DISTANCE,
                  DataItemType.BURNED_CALORIES,
                  DataItemType.AVG_SPEED,
                  DataItemType.HIGHEST_ALTITUDE,
                  DataItemType.LOWEST_ALTITUDE,
                  DataItemType.AVG_PACE),
          com.facebook.appevents.i_2.Q(DataItemType.SEGMENTS_TOTAL, DataItemType.SEGMENTS_LONGEST_DURATION, DataItemType.SEGMENTS_LONGEST_DISTANCE, DataItemType.SEGMENTS_BIGGEST_ELEVATION_GAIN),
          com.facebook.appevents.i_2.Q(DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.VERTICAL),
          com.facebook.appevents.i_2.Q(DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.ELEVATION_GAIN),
          com.facebook.appevents.i_2.Q(DataItemType.TOTAL_DISTANCE,
                  DataItemType.VERTICAL,
                  DataItemType.AVG_SPEED,
                  DataItemType.AVG_PACE),
          com.facebook.appevents.i_2.Q(DataItemType.TOTAL_DISTANCE,
                  DataItemType.ELEVATION_GAIN,
                  DataItemType.AVG_SPEED,
                  DataItemType.AVG_PACE),
          com.facebook.appevents.i_2.Q(DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.ELEVATION_GAIN),
          com.facebook.appevents.i_2.Q(DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.ELEVATION_GAIN));

  /**
   * Four activity types in a fixed order: hiking, cycling, walking, running.
   */
  @NotNull
  public static final List<ActivityType> activityTypes =
          com.facebook.appevents.i_2.Q(ActivityType.HIKING,
                  ActivityType.CYCLING,
                  ActivityType.WALKING,
                  ActivityType.RUNNING);
}
