/*
 * Wraps the premium navigation callback, so each invocation calls onGoToPremium exactly once.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

internal class SegmentRoutePremiumAction(private val onGoToPremium: () -> Unit) : Function0<Unit> {

  override operator fun invoke() {
    onGoToPremium.invoke()
  }
}
