/*
 * A function object that does nothing when invoked, usable as a no-op callback.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
