/*
 * Invoking it only calls the wrapped onShowUser callback and passes nothing else.
 */
package com.quanoria.android.apps.history

internal class HistoryRouteShowUser(private val onShowUser: () -> Unit) : () -> Unit {
    override fun invoke() {
        onShowUser()
    }
}
