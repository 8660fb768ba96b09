/*
 * Callable wrapper that forwards each invocation to the view model's onFollowLocation.
 */
package com.quanoria.android.apps.ongoingtrip

class OngoingTripScreenOnFollowLocationRef(
  private val receiver: OngoingTripViewModel
) : () -> Unit {
  override fun invoke() {
    receiver.onFollowLocation()
  }
}
