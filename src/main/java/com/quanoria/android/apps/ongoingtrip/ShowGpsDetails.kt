/*
 * A no-argument callback object that sets gpsDetailsVisible to true whenever it is invoked.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState

internal class ShowGpsDetails(private val gpsDetailsVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        gpsDetailsVisible.value = true
    }
}
