/*
 * Starts one automatic map capture, but only for an activity whose data has no preview yet.
 * Invoking it launches mapCaptureDelayedSuspend in scope, which waits two seconds before
 * capturing.
 */
package com.quanoria.android.apps.activitydetails

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.ui.activity.ActivityDetailsUI
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class MapDataAutoCapture(
    private val data: ActivityDetailsUI,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val screenshotState: com.selletra.screenshot.ScreenshotState,
    private val mapButtonsHidden: MutableState<Boolean>,
    private val onScreenshot: (Bitmap, Boolean) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Only capture automatically when there is no preview yet
        if (!data.hasPreview) {
            // Each invoke while hasPreview is false launches another capture, since nothing here
            // tracks one already running.
            scope.launch {
                mapCaptureDelayedSuspend(screenshotState, mapButtonsHidden, onScreenshot)
            }
        }
    }
}
