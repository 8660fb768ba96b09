package com.quanoria.android.apps.activitydetailsmap

import androidx.compose.runtime.Composer

internal class ActivityDetailsMapScreenLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, integer: Int) {
        // Empty content: only skips the group when nothing changed.
        if ((integer and 0xb) == 2) {
            // skipToGroupEnd may only be called while the composer is skipping.
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
