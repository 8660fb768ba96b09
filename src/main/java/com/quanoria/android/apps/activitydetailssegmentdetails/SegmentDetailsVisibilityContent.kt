/*
 * Supplies the animated-visibility body that lists the segment's trips. It calls SegmentData with
 * the data's trips and no modifier, passing fixed changed and default values rather than the ones
 * it receives.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import details.SegmentDetailsData

internal class SegmentDetailsVisibilityContent(private val data: SegmentDetailsData) : Function3<AnimatedVisibilityScope?, Composer?, Int, Unit> {

  override operator fun invoke(
    p1: AnimatedVisibilityScope?,
    p2: Composer?,
    p3: Int,
  ) {


    SegmentDetailsScreenKt.SegmentData(data.trips, null, p2, 8, 2, )


  }
}
