package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

/**
 * Each instance holds its own onDismiss, yet all of them behave the same way.
 */
internal class ConfirmationDialogLambda2_1(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    // Does nothing; onDismiss is captured but never called.
    override fun invoke() {}
}
