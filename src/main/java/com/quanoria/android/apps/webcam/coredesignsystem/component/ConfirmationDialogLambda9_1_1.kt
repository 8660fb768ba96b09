/*
 * Calls onConfirm and nothing else; that captured callback is its only state.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda9_1_1(
    private val onConfirm: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onConfirm.invoke()
    }
}
