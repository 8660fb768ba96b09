/*
 * A single shared instance whose no-argument invoke does nothing.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlin.jvm.internal.Lambda

internal object ProgressDialogLambda2 : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {}
}
