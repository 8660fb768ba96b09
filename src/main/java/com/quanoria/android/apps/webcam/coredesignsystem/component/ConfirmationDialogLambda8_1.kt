package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

/**
 * Invoking this changes nothing, whichever onDismiss it holds.
 */
internal class ConfirmationDialogLambda8_1(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    // Does nothing; onDismiss is captured but never called.
    override fun invoke() {}
}
