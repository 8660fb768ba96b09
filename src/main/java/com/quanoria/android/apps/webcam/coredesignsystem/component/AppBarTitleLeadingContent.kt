/*
 * Holds the arguments of one AppBarTitleLeading call so Compose can run that call again later with
 * a new composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class AppBarTitleLeadingContent(
    private val title:    String,
    private val modifier: Modifier,
    private val changed:  Int,
    private val default:  Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // p2 is ignored. The stored changed mask gets its lowest bit set, then passes through
        // updateChangedFlags.
        AppBarTitleLeading(
            title = title,
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changed or 1),
            default = default
        )
    }
}
