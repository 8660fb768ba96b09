/*
 * Runs the automatic map capture: it waits, hides the map buttons, captures, restores them and
 * then hands any bitmap to onScreenshot with false.
 */
package com.quanoria.android.apps.activitydetails

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

internal suspend fun mapCaptureDelayedSuspend(
    screenshotState: com.selletra.screenshot.ScreenshotState,
    mapButtonsHidden: MutableState<Boolean>,
    onScreenshot: (Bitmap, Boolean) -> Unit
) {
    kotlinx.coroutines.delay(2000)

    // Hide the buttons before capturing
    mapButtonsHidden.value = true
    // From start to reading the bitmap the waits add up to 2000 + 50 + 50 + 150 = 2250 ms. The
    // buttons are hidden only for the 50 ms on each side of capture.
    kotlinx.coroutines.delay(50)
    screenshotState.capture()
    kotlinx.coroutines.delay(50)
    mapButtonsHidden.value = false
    kotlinx.coroutines.delay(150)

    val bitmap = screenshotState.bitmap
    if (bitmap != null) {
        onScreenshot(bitmap, false)
    }
}
