/*
 * On each invocation, hands the semantics receiver and the stored contentDesc to t_2.g and touches
 * nothing else.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t_2
import kotlin.jvm.internal.Lambda

internal class SemanticsBlock(
    private val contentDesc: String,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        t_2.g(
            it,
            contentDesc,
        )
    }
}
