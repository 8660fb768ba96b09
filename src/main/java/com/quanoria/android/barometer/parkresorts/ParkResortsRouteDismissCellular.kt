/*
 * Sets the shared cellularDialogVisible state to false, and every reader of that MutableState sees
 * the change.
 */
package com.quanoria.android.barometer.parkresorts

import androidx.compose.runtime.MutableState

internal class ParkResortsRouteDismissCellular(
    private val cellularDialogVisible: MutableState<Boolean>
) : ph.a_2<Unit> {
	override fun invoke() {
		cellularDialogVisible.value = false
	}
}
