/*
 * Captures the arguments of one TopAppBarComposables.AppBarTitle call and replays it against
 * whatever composer it is given. The untyped invoke casts its two arguments and delegates to the
 * typed one.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.o_2
import base.Unit2
import functions.Function2
import kotlin.jvm.internal.Lambda

internal class AppBarTitleLambda2(
    private val title: String,
    private val secondaryTitle: String?,
    private val modifier: o_2?,
    private val changed: Int,
    private val defaultFlags: Int,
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
        // The stored changed value goes through x_2.x with bit 0 set, so 6 is sent as x_2.x(7) and
        // an odd value is sent unchanged.
        TopAppBarComposables.AppBarTitle(
            x_2.x(changed or 1),
            defaultFlags,
            composer,
            modifier,
            title,
            secondaryTitle,
        )
    }
}
