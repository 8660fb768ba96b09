package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

/**
 * Behaves the same for every onDismiss passed in: invoking it changes nothing.
 */
internal class YesNoDialogLambda2_1(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    // Does nothing; onDismiss is captured but never called.
    override fun invoke() {}
}
