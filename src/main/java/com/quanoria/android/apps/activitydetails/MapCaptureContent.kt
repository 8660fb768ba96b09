/*
 * Draws the 240 dp map area that sits inside the screenshot box: a route map built from the
 * activity data, with a capture button centred over it. Both parts read the shared
 * mapButtonsHidden state. While a capture sets that state to true, the button is left out and the
 * map gets false as its interactive value. Tapping the button gives scope, screenshotState, the
 * hidden flag and onScreenshot to MapCaptureLaunch, which runs the capture in a coroutine.
 */
package com.quanoria.android.apps.activitydetails

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.activity.ActivityDetailsUI
import com.quanoria.android.apps.map.showMap
import com.quanoria.android.apps.webcam.coredesignsystem.component.CircleButton
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors
import kotlin.jvm.internal.Lambda

internal class MapCaptureContent(
    private val data: ActivityDetailsUI,
    private val onGoToPremium: () -> Unit,
    private val onShowMap: () -> Unit,
    private val modifier: Modifier,
    private val mapButtonsHidden: MutableState<Boolean>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val screenshotState: com.selletra.screenshot.ScreenshotState,
    private val onScreenshot: (Bitmap, Boolean) -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, the expression 2 and 0xB gives 2, so a skipping composer jumps past
        // the whole body. With changed = 3, bit 0 is set and the body always runs.
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // This read of mapButtonsHidden means a capture that flips it to true redraws the content
        // with the map made non-interactive.
        val interactive = !mapButtonsHidden.value
        Box(
            modifier = Modifier.height(240.dp).clipToBounds(),
            contentAlignment = Alignment.Center
        ) {
            // The route comes from data.mapRouteData, and data.name and the activity id as a
            // string are passed too. The map gets its own clipped Modifier rather than the class's
            // modifier.
            showMap(
                Modifier.clipToBounds(),
                false,
                false,
                onGoToPremium,
                false,
                onShowMap,
                null,
                data.mapRouteData,
                null,
                interactive,
                data.name,
                data.activityId.toString(),
                null,
                null,
                null,
                false,
                false,
                null,
                false,
                null,
                null,
                null,
                composer,
                16802230,
                0,
                0,
                4190528
            )
            // The capture button is left out of the screenshot
            if (!mapButtonsHidden.value) {
                // This button is the only place the class's modifier is used, aligned to the
                // centre with 24 dp padding and a 42 dp size. Its click handler is a fresh
                // MapCaptureLaunch built on each draw.
                CircleButton(
                    app.icons.MaterialIcons.FitScreen,
                    MapCaptureLaunch(scope, screenshotState, mapButtonsHidden, onScreenshot),
                    modifier.align(Alignment.Center).padding(24.dp).size(42.dp),
                    false,
                    AppColors.IconTint,
                    Color.Transparent,
                    composer,
                    196608,
                    8
                )
            }
        }
    }
}
