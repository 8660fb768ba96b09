/*
 * A second shared no-argument callback that likewise does nothing.
 */
package com.quanoria.android.apps.map

internal object MapNoOpCallbackTwo : () -> Unit {
    override fun invoke() {}
}
