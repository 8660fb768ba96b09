/*
 * Do-nothing singleton callback whose invoke simply returns Unit.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal object TopUserAppBarNoOp11 : () -> Unit {
    override fun invoke() = Unit
}
