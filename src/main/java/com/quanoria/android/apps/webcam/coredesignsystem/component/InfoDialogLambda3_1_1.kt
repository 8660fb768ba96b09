/*
 * Forwards each invocation to the captured onDismiss and does nothing else.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

internal class InfoDialogLambda3_1_1(
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
    }
}
