/*
 * Runs onConfirm and then onDismiss. If onConfirm throws, onDismiss is not reached.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda3_1_1(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onConfirm.invoke()
        onDismiss.invoke()
    }
}
