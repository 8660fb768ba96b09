/*
 * Callable that hides GPS details by setting their shared visibility state false.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState

internal class OngoingTripContentHideGpsDetails(
    private val gpsDetailsVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        gpsDetailsVisible.value = false
    }
}
