/*
 * Keeps the data, modifier and flags from one ActivityTimeSpan call so that invoke can run
 * ActivityTimeSpan again with them and the composer it receives.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.activity.ActivityDetailsUI
import kotlin.jvm.internal.Lambda

internal class ActivityTimeSpanContent(
    private val data: ActivityDetailsUI,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, force: Int) {
        // Only the change flags are altered, with bit 0 set before updateChangedFlags.
        ActivityTimeSpan(data, modifier, composer, updateChangedFlags(changed or 0x1), defaults)
    }
}
