/*
 * On each invocation, reads the current rotationAnim value and passes it to e after casting the
 * layer scope to v0_2.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.v0_2
import kotlin.jvm.internal.Lambda

internal class RotationLayerBlock(
    private val rotationAnim: State<Float>,
) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {
    override fun invoke(it: GraphicsLayerScope) {
        val rotation = rotationAnim.value
        (it as v0_2).e(rotation)
    }
}
