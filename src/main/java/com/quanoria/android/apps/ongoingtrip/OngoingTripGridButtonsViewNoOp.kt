package com.quanoria.android.apps.ongoingtrip

import kotlin.jvm.internal.Lambda

// Empty action used inside OngoingTripGridButtonsView.
internal object OngoingTripGridButtonsViewNoOp : Lambda<Unit>(0), () -> Unit {
  /**
   * Does nothing; being a singleton object, every use shares one instance.
   */
  override fun invoke() {}
}
