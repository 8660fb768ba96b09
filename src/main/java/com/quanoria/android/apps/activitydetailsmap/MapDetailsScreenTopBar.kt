/*
 * A top-bar lambda that shows TopUserAppBar with the user from the state when that state is
 * ActivityDetailsMapContent, and null otherwise. onBack goes to the back button, NoOpAction
 * handles navigation clicks, and the nav menu stays hidden.
 */
package com.quanoria.android.apps.activitydetailsmap

import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopUserAppBar

internal class MapDetailsScreenTopBar(
    private val state: ActivityDetailsMapState,
    private val onBack: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposes unless changed masked by 11 equals 2 while the composer can skip.
        if ((changed and 11 != 2) || (!composer.skipping)) {
            TopUserAppBar(
                (state as? ActivityDetailsMapContent)
                    ?.user,
                true,
                null,
                "",
                g1_2.c(Modifier, i0_2(e1_2.c(composer).k, 16)),
                onNavigationClick = NoOpAction,
                onBackClick = onBack,
                showNavMenu = false,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
