/*
 * Stores every argument of one ActivityMapData call so that invoke can later run ActivityMapData
 * again with the same values. These include the map, screenshot and premium callbacks along with
 * the modifier and both flag values. The composer is not stored; it comes from the caller of
 * invoke.
 */
package com.quanoria.android.apps.activitydetails

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.activity.ActivityDetailsUI
import kotlin.jvm.internal.Lambda

internal class ActivityMapDataWrapper(
    private val data: ActivityDetailsUI,
    private val onShowMap: () -> Unit,
    private val onScreenshot: (Bitmap, Boolean) -> Unit,
    private val onGoToPremium: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, force: Int) {
        // The callbacks keep the order ActivityMapData expects: show map, screenshot, then
        // premium. The change flags get bit 0 set and go through updateChangedFlags, while
        // defaults is passed unchanged.
        ActivityMapData(
            data,
            onShowMap,
            onScreenshot,
            onGoToPremium,
            modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            defaults
        )
    }
}
