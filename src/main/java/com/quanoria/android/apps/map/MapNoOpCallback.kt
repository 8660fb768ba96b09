/*
 * A shared callback that takes no arguments and does nothing.
 */
package com.quanoria.android.apps.map

internal object MapNoOpCallback : () -> Unit {
    override fun invoke() {}
}
