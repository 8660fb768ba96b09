/*
 * Keeps the data, modifier and both flag values from one ActivityDataTop call so that a later
 * invoke can run ActivityDataTop again with those values and whatever composer it is handed at
 * that moment.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.activity.ActivityDetailsUI
import kotlin.jvm.internal.Lambda

// Recomposes ActivityDataTop with the arguments it was first called with
internal class ActivityDataTopContent(
    private val data: ActivityDetailsUI,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of the stored change flags is set before updateChangedFlags adjusts them, while
        // defaults passes through as stored.
        ActivityDataTop(data, modifier, composer, updateChangedFlags(changed or 0x1), defaults)
    }
}
