/*
 * Handles a click on the capture button. Invoking it launches mapCaptureSuspend in the given scope
 * and returns at once, so the click does not wait for the capture to finish.
 */
package com.quanoria.android.apps.activitydetails

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class MapCaptureLaunch(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val screenshotState: com.selletra.screenshot.ScreenshotState,
    private val mapButtonsHidden: MutableState<Boolean>,
    private val onScreenshot: (Bitmap, Boolean) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The capture lives as long as scope does. If the scope is cancelled during a delay, the
        // remaining steps and onScreenshot do not run.
        scope.launch {
            mapCaptureSuspend(screenshotState, mapButtonsHidden, onScreenshot)
        }
    }
}
