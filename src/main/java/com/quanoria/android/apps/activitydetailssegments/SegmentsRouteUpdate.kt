/*
 * Replays a SegmentsScreenKt.SegmentsRoute call with the stored onBack, an onShowDetails that may
 * be null, the modifier and a viewModel that may be null.
 */
package com.quanoria.android.apps.activitydetailssegments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

internal class SegmentsRouteUpdate(val onBack: () -> Unit, val onShowDetails: ((String, String) -> Unit)?, val modifier: Modifier?, val viewModel: SegmentsViewModel?, val `$changed`: Int, val `$default`: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only bit 0 is forced, so a stored 6 reaches x_2.x as 7; the composer's own changed value
        // is dropped.
        SegmentsScreenKt.SegmentsRoute(onBack, onShowDetails, modifier, viewModel, composer, x_2.x(`$changed` or 1), `$default`)
    }
}
