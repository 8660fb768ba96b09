/*
 * A click callback that does nothing, kept as one shared instance.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal object SearchBarDefaultClick : () -> Unit {
    override fun invoke() = Unit
}
