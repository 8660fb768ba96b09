/*
 * Forwards its String argument unchanged to the wrapped onGoToDetails callback.
 */
package com.quanoria.android.apps.history

internal class HistoryRouteOpenDetails(private val onGoToDetails: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        onGoToDetails(it)
    }
}
