/*
 * Draws one action icon for the top app bar: the typed invoke passes the non-null icon and its
 * optional content description to x0_2.b with fixed remaining arguments. The untyped invoke casts
 * its two arguments and delegates.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.x0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.vector.ImageVector
import base.Unit2
import functions.Function2
import kotlin.jvm.internal.Lambda

internal class WebCamTopAppBarActionIconLambda(
    private val actionIcon: ImageVector,
    private val actionIconContentDescription: String?,
) : Lambda<Any?>(2),
    Function2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        invoke(p1 as k_2, (p2 as Number).toInt())
        return Unit2.INSTANCE
    }

    fun invoke(
        composer: k_2,
        flags: Int,
    ) {
        // Skip when the composer allows it.
        if ((flags and 0xb) == 2) {
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        // The constants null, 0L, 0 and 12 match the navigation icon calls, so only the image and
        // the description differ.
        x0_2.b(actionIcon, actionIconContentDescription, null, 0L, composer, 0, 12)
    }
}
