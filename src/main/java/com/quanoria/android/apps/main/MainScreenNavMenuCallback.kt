/*
 * Forwards each call straight to the wrapped nav menu callback.
 */
package com.quanoria.android.apps.main

/**
 * Calls [onShowNavMenu].
 */
internal class MainScreenNavMenuCallback(private val onShowNavMenu: () -> Unit) : () -> Unit {
    override fun invoke() {
        onShowNavMenu()
    }
}
