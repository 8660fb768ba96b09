/*
 * Invokes the captured onDismiss on every call, with no other effect.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

internal class InfoDialogLambda9_1_1(
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
    }
}
