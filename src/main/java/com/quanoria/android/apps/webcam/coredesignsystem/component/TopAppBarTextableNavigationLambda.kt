/*
 * Emits the navigation button of the textable top app bar. With a null navigationIcon the typed
 * invoke emits nothing. Otherwise it calls d_2.f with onNavigationClick and with content built by
 * v0_2.X around a TopAppBarTextableNavigationIconLambda, which draws the icon. The untyped invoke
 * casts the composer and flags and delegates.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.vector.ImageVector
import base.Unit2
import com.google.android.gms.internal.wearable.v0_2
import functions.AdCallback
import functions.Function2
import kotlin.jvm.internal.Lambda

internal class TopAppBarTextableNavigationLambda(
    private val navigationIcon: ImageVector?,
    private val onNavigationClick: AdCallback,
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
        // Copying the field into a local lets the null check narrow it, so the non-null icon can
        // be handed to TopAppBarTextableNavigationIconLambda.
        val icon = navigationIcon
        if (icon != null) {
            d_2.f(
                onNavigationClick,
                null,
                false,
                null,
                null,
                v0_2.X(
                    -54062614,
                    TopAppBarTextableNavigationIconLambda(
                        icon,
                        navigationIconContentDescription,
                    ),
                    composer,
                ),
                composer,
                196608,
                30,
            )
        }
    }
}
