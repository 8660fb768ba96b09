/*
 * Invoking it only calls onShowNavMenu. HistoryScreenNavMenuAd hands it to runAfterAd.
 */
package com.quanoria.android.apps.history

internal class HistoryScreenNavMenuAction(private val onShowNavMenu: () -> Unit) : () -> Unit {
    override fun invoke() {
        onShowNavMenu()
    }
}
