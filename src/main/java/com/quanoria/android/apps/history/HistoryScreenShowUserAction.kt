/*
 * Invoking it only calls onShowUser. HistoryScreenShowUserAd hands it to runAfterAd.
 */
package com.quanoria.android.apps.history

internal class HistoryScreenShowUserAction(private val onShowUser: () -> Unit) : () -> Unit {
    override fun invoke() {
        onShowUser()
    }
}
