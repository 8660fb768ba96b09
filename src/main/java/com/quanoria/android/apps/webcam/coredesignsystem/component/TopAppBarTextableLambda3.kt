/*
 * Draws an AppBarTitle from a captured title and optional secondary title when its caller invokes
 * it with a composer. The untyped invoke casts the composer and flags and delegates.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import base.Unit2
import functions.Function2
import kotlin.jvm.internal.Lambda

internal class TopAppBarTextableLambda3(
    private val title: String,
    private val secondaryTitle: String?,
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
        // AppBarTitle gets 0 and 4 for its two int parameters and a null modifier, so only the two
        // texts vary per instance.
        TopAppBarComposables.AppBarTitle(0, 4, composer, null, title, secondaryTitle)
    }
}
