/*
 * Draws the navigation icon image: the typed invoke passes the non-null icon and its optional
 * content description to x0_2.b. The untyped invoke casts its arguments and delegates, throwing on
 * unexpected types.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.x0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.vector.ImageVector
import base.Unit2
import functions.Function2
import kotlin.jvm.internal.Lambda

internal class WebCamTopAppBarNavigationIcon2Lambda(
    private val navigationIcon: ImageVector,
    private val navigationIconContentDescription: String?,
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
        // Apart from the icon and description, every argument is a constant (null, 0L, 0, 12), so
        // the output varies only with those two fields.
        x0_2.b(navigationIcon, navigationIconContentDescription, null, 0L, composer, 0, 12)
    }
}
