/*
 * Callable wrapper that forwards each invocation unchanged to the supplied onGoToPremium.
 */
package com.quanoria.android.apps.ongoingtrip

class OngoingTripScreenOnGoToPremium(
  private val onGoToPremium: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onGoToPremium()
  }
}
