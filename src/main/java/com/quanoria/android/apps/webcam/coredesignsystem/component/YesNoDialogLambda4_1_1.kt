/*
 * Calls onNo and then onDismiss. If onNo throws, onDismiss does not run.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

internal class YesNoDialogLambda4_1_1(
    private val onNo: () -> Unit,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onNo.invoke()
        onDismiss.invoke()
    }
}
