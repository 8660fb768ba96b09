/*
 * Holds the state, both callbacks, the modifier and the flags of a SegmentsScreen call, and
 * replays that call on the composer it is given.
 */
package com.quanoria.android.apps.activitydetailssegments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

internal class SegmentsScreenUpdate(
    val state: SegmentsState,
    val onShowDetails: ((String, String) -> Unit),
    val onBack: () -> Unit, val modifier: Modifier?, val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Arguments go in SegmentsScreen's order of state, onShowDetails, onBack, then modifier;
        // the composer's own changed is ignored, and $changed or 1 turns a stored 0 into 1.
        SegmentsScreenKt.SegmentsScreen(
            state,
            onShowDetails,
            onBack,
            modifier,
            composer,
            x_2.x(`$changed` or 1),
            `$default`
        )
    }
}
