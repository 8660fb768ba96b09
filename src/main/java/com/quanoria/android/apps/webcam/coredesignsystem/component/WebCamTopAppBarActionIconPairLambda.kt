/*
 * Draws the icon of one entry in a list of action icons: the typed invoke takes the ImageVector
 * from pair.first and passes it, with the shared content description, to x0_2.b. The untyped
 * invoke casts its arguments and delegates.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.x0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.vector.ImageVector
import base.Unit2
import functions.AdCallback
import functions.Function2
import kotlin.Pair
import kotlin.jvm.internal.Lambda

internal class WebCamTopAppBarActionIconPairLambda(
    private val pair: Pair<ImageVector, AdCallback>,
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
        // Only pair.first is read here; WebCamTopAppBarActionsLambda passes pair.second to d_2.f
        // alongside this lambda.
        x0_2.b(pair.first, actionIconContentDescription, null, 0L, composer, 0, 12)
    }
}
