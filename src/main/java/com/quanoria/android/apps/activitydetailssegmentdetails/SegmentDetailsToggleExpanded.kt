/*
 * Flips a shared boolean state each time it is invoked, so repeated calls alternate between
 * expanded and collapsed.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.runtime.MutableState

internal class SegmentDetailsToggleExpanded(private val isExpanded: MutableState<Boolean>) : Function0<Unit> {

  override operator fun invoke() {
      isExpanded.value = !isExpanded.value


	}
}
