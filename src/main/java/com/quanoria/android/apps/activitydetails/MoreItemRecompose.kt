/*
 * Repeats a MoreItem call with its captured title, click handler, modifier and default mask; the
 * changed flags get their lowest bit set and pass through updateChangedFlags, while the incoming
 * changed value is ignored.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class MoreItemRecompose(
    private val title: String?,
    private val onClick: (() -> Unit)?,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        MoreItem(
            title,
            onClick,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
