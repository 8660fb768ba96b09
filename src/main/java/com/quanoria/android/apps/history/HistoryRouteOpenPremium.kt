/*
 * Invoking it only calls the wrapped onGoToPremium callback.
 */
package com.quanoria.android.apps.history

internal class HistoryRouteOpenPremium(private val onGoToPremium: () -> Unit) : () -> Unit {
    override fun invoke() {
        onGoToPremium()
    }
}
