/*
 * Lays out the activity details column in a fixed order: the top section, the map inside a
 * screenshot box, the time span, then the trip cards. The screenshot box is given screenshotState.
 * Its content is a MapCaptureContent holding that same state, the shared mapButtonsHidden flag,
 * scope and onScreenshot, so a capture started from the map's button goes through the state the
 * box was given.
 */
package com.quanoria.android.apps.activitydetails

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.activity.ActivityDetailsUI
import kotlin.jvm.internal.Lambda

internal class MapDataContent(
    private val data: ActivityDetailsUI,
    private val screenshotState: com.selletra.screenshot.ScreenshotState,
    private val onGoToPremium: () -> Unit,
    private val onShowMap: () -> Unit,
    private val modifier: Modifier,
    private val mapButtonsHidden: MutableState<Boolean>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onScreenshot: (Bitmap, Boolean) -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The same skip rule applies here: bit 1 set, with bits 0 and 3 clear, on a skipping
        // composer leaves the column as it was.
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // One fillMaxWidth modifier is shared by the top, time span and trip sections. The class's
        // own modifier goes only to the map content.
        val fillMaxWidth = Modifier.fillMaxWidth()
        androidx.compose.foundation.layout.Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActivityDataTop(data, fillMaxWidth, composer, 0x38, 0x0)
            // The map content is wrapped in composableLambda with a fixed key, so the same lambda
            // instance is reused across redraws while it is given fresh captured values.
            com.selletra.screenshot.ScreenshotBox(
                null,
                screenshotState,
                composableLambda(
                    composer,
                    -2067620891,
                    true,
                    MapCaptureContent(data, onGoToPremium, onShowMap, modifier, mapButtonsHidden, scope, screenshotState, onScreenshot)
                ),
                composer,
                0x1c0,
                0x1
            )
            ActivityTimeSpan(data, fillMaxWidth, composer, 0x38, 0x0)
            // The trip section receives only data.cardData, not the whole activity.
            TripData(data.cardData, fillMaxWidth, composer, 0x38, 0x0)
        }
    }
}
