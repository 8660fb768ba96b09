/*
 * Maps each ActivityType to the drawable resource id of its icon. The when is an expression with
 * no else branch, so a new ActivityType value fails to build until it gets a branch here.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.coremodel.ActivityType

/** The drawable of an activity type's icon, named like ActivityTypeIcon's ("activity_" + value). */
fun getActivityIcon(activityType: ActivityType): Int = when (activityType) {
    ActivityType.WALKING -> R.drawable.activity_walking
    ActivityType.RUNNING -> R.drawable.activity_running
    ActivityType.HIKING -> R.drawable.activity_hiking
    ActivityType.CYCLING -> R.drawable.activity_cycling
    ActivityType.SKIING -> R.drawable.activity_skiing
    ActivityType.SKITOURING -> R.drawable.activity_skitouring
    ActivityType.SNOWBOARDING -> R.drawable.activity_snowboarding
    ActivityType.SPLITBOARDING -> R.drawable.activity_splitboarding
    // ROAD_BIKE and GRAVEL_BIKE drop the underscore in their drawable names, while E_BIKE keeps
    // it, so new entries cannot be named by rule alone.
    ActivityType.ROAD_BIKE -> R.drawable.activity_roadbike
    ActivityType.MTB -> R.drawable.activity_mtb
    ActivityType.E_BIKE -> R.drawable.activity_e_bike
    ActivityType.GRAVEL_BIKE -> R.drawable.activity_gravelbike
    ActivityType.DOWNHILL -> R.drawable.activity_downhill
    ActivityType.BOAT -> R.drawable.activity_boat
}
