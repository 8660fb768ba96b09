/*
 * Captures the map when the user asks. It hides the buttons, captures, restores them and passes
 * the bitmap to onScreenshot with true, while the automatic path passes false.
 */
package com.quanoria.android.apps.activitydetails

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

internal suspend fun mapCaptureSuspend(
    screenshotState: com.selletra.screenshot.ScreenshotState,
    mapButtonsHidden: MutableState<Boolean>,
    onScreenshot: (Bitmap, Boolean) -> Unit
) {
    // User-initiated: hide buttons → capture → restore
    mapButtonsHidden.value = true
    kotlinx.coroutines.delay(50)
    screenshotState.capture()
    kotlinx.coroutines.delay(50)
    mapButtonsHidden.value = false
    kotlinx.coroutines.delay(150)

    // The bitmap is read 200 ms after hiding started; if it is null, onScreenshot is not called.
    val bitmap = screenshotState.bitmap
    if (bitmap != null) {
        onScreenshot(bitmap, true)
    }
}
