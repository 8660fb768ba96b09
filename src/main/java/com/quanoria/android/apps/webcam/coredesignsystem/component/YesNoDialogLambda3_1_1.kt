/*
 * Calls onYes, then onDismiss. An exception from onYes means onDismiss never runs.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

internal class YesNoDialogLambda3_1_1(
    private val onYes: () -> Unit,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onYes.invoke()
        onDismiss.invoke()
    }
}
