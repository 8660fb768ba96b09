/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

internal object SegmentDetailsEmptyAction : Function0<Unit> {

  override operator fun invoke() {
	}
}
