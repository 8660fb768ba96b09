/*
 * A shared no-op click handler; invoking it does nothing.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal object EmptyClick : () -> Unit {
    override fun invoke() {
    }
}
