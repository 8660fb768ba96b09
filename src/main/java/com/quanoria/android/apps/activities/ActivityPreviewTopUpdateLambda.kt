/*
 * Restart lambda that runs ActivityPreviewTop again with the arguments kept from the last
 * composition.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.activity.ui.ActivityListUI
import kotlin.jvm.internal.Lambda

//Restart scope
internal class ActivityPreviewTopUpdateLambda(
    private val data: ActivityListUI,
    private val onMore: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultValue: Int
) : Lambda<Unit>(2), @Composable (Composer?, Int) -> Unit {
    /**
     * The Int passed in is not used. The stored changed flags are reused with bit 0x1 set, which
     * Compose treats as forcing this call to recompose instead of skipping it.
     */
    override fun invoke(composer: Composer?, force: Int) {
        ActivityPreviewTop(
            data = data,
            onMore = onMore,
            modifier = modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            defaultValue
        )
    }
}
