/*
 * Stores every argument of the painter form of CircleButton and replays that call on invoke, so it
 * can run again with another composer. tint and background are passed through as given, null
 * included, and the flags argument of invoke is ignored.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.painter.c_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.o_2

internal class CircleButtonPainterWrapper (
    val painter: c_2,

    val onClick: () -> Unit,
    val modifier: o_2,
    val addShadow: Boolean,

    val tint: v_2?,
    val background: v_2?,

    val changed:Int,
    val defaultFlags:Int

) : (k_2, Int) -> Unit {

    override fun invoke(composer: k_2, flags: Int) {
        CircleButton (
            painter = painter,

            onClick = onClick,
            modifier = modifier,
            addShadow = addShadow,

            tint = tint,
            background = background,

            composer = composer,
            changed = x_2.x(changed or 0b1),
            defaultFlags = defaultFlags
        )
    }

}
