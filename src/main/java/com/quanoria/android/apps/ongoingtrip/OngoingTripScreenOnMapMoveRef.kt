/*
 * Callable wrapper that forwards each invocation to the view model's onMapMove.
 */
package com.quanoria.android.apps.ongoingtrip

class OngoingTripScreenOnMapMoveRef(
  private val receiver: OngoingTripViewModel
) : () -> Unit {
  override fun invoke() {
    receiver.onMapMove()
  }
}
