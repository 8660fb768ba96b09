package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

/**
 * Same no-op as InfoDialogLambda2_1; nothing is forwarded.
 */
internal class InfoDialogLambda8_1(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    // Does nothing; onDismiss is captured but never called.
    override fun invoke() {}
}
