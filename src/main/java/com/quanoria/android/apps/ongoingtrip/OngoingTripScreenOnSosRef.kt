/*
 * Callable wrapper that forwards each invocation to the view model's onSos.
 */
package com.quanoria.android.apps.ongoingtrip

class OngoingTripScreenOnSosRef(
  private val receiver: OngoingTripViewModel
) : () -> Unit {
  override fun invoke() {
    receiver.onSos()
  }
}
