/*
 * Restart lambda that recomposes ActivityPreview with every argument kept from the call that
 * created it, so Compose can redraw that one preview on its own.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.activity.ui.ActivityListUI
import kotlin.jvm.internal.Lambda

internal class ActivityPreviewUpdateLambda(
    private val data: ActivityListUI,
    private val onClick: (ActivityListUI) -> Unit,
    private val onMore: (ActivityListUI) -> Unit,
    private val onPremium: () -> Unit,
    private val onWatchAd: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultValue: Int
) : Lambda<Unit>(2), @Composable (Composer?, Int) -> Unit {
    /**
     * Ignores the incoming Int and passes the saved changed flags with the force bit 0x1 added,
     * along with the saved default mask, so the restarted call is not skipped.
     */
    override fun invoke(composer: Composer?, force: Int) {
        ActivityPreview(
            data = data,
            onClick = onClick,
            onMore = onMore,
            onPremium = onPremium,
            onWatchAd = onWatchAd,
            modifier = modifier,
            composer = composer,
            updateChangedFlags(changed or 0x1),
            defaultValue
        )
    }
}
