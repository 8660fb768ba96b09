/*
 * Draws one line in the captured color and stroke width at a fixed x, from the top of the draw
 * scope down to a y taken from drawScope.g().
 */
package com.quanoria.android.apps.main

import androidx.compose.ui.node.e0_2

import kotlin.jvm.internal.Lambda

internal class DrawOneSideBorderLambda(private val width: Float, private val color: Long) :
    Lambda<Unit>(1), (m1.e_2) -> Unit {
    override fun invoke(scope: m1.e_2) {
        val drawScope = scope as e0_2
        val strokeWidthPx: Float = drawScope.b0(width)
        drawScope.a()
        // Vertical line along the start edge, centred on the stroke width
        val x = strokeWidthPx / 0x2
        m1.f_2.S(
            scope,
            color,
            rk.a_2.I(x, 0.0f),
            rk.a_2.I(x, l1.f_2.b(drawScope.g())),
            strokeWidthPx,
            0,
            0.0f,
            0x1f0
        )
    }
}
