package com.quanoria.android.apps.activitydetailssegments

import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopUserAppBar

/**
 * Top bar for the segments screen. onBack reaches TopUserAppBar unchanged, and emptyAction fills
 * the other callback.
 */
internal class SegmentsTopBar(private val state: SegmentsState, private val onBack: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 0xb) == 2) {
            val skipping = composer as ComposerImpl
            if (skipping.A()) {
                skipping.P()
                return
            }
        }
        // A user is shown only for ContentState. Loading and every other state pass null to the
        // bar.
        val user = (state as? ContentState)?.user
        val insets = e1_2.c(composer)
        TopUserAppBar(
            user,
            true,
            null,
            "",
            g1_2.c(Modifier, i0_2(insets.k, 16)),
            onNavigationClick = ::emptyAction,
            onBackClick = onBack,
            showNavMenu = false,
        )
    }
}
