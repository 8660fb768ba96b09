package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

/**
 * Every instance behaves the same, regardless of its onDismiss.
 */
internal class InfoDialogLambda2_1(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    // Does nothing; onDismiss is captured but never called.
    override fun invoke() {}
}
