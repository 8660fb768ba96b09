/*
 * Maps each activity type to its string resource and reads it through the given context, so the
 * label follows that context's locale.
 */
package labels

import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import resources.R

/** The activity type's name as the user reads it, in the context's language. */
fun activityTypeLabel(type: ActivityType, context: Context): String = context.getString(
    when (type) {
        // The when has no else branch, so it must list every ActivityType; adding a type means
        // adding its string here.
        ActivityType.WALKING -> R.string.walking
        ActivityType.RUNNING -> R.string.running
        ActivityType.HIKING -> R.string.hiking
        ActivityType.CYCLING -> R.string.cycling
        ActivityType.SKIING -> R.string.skiing
        ActivityType.SKITOURING -> R.string.skitouring
        ActivityType.SNOWBOARDING -> R.string.snowboarding
        ActivityType.SPLITBOARDING -> R.string.splitboarding
        ActivityType.ROAD_BIKE -> R.string.road_bike
        ActivityType.MTB -> R.string.mtb
        ActivityType.E_BIKE -> R.string.e_bike
        ActivityType.GRAVEL_BIKE -> R.string.gravel_bike
        ActivityType.DOWNHILL -> R.string.downhill
        ActivityType.BOAT -> R.string.boat
    }
)
