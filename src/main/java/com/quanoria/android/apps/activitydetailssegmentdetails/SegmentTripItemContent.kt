/*
 * Draws one trip item as a 64dp-high trip data card, skipping recomposition when the flags show no
 * change and the composer allows skipping.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.uitrip.TripDataCard
import trip.TripItem

internal class SegmentTripItemContent(private val item: TripItem) : Function2<Composer?, Int, Unit> {

  override operator fun invoke(p1: Composer?, p2: Int) {
    if ((p2 and 11) == 2 && p1!!.skipping) {
      p1.skipToGroupEnd()
    } else {
        // The card receives true and fixed flag values, so its arguments do not depend on the
        // incoming p2.
        TripDataCard(
          data = item,
          modifier = Modifier.height(64.dp), true, p1!!, 432, 0, )
    }


  }
}
