/*
 * Callback that PauseClickLambda hands to showAd; invoking it just calls onPause.
 */
package com.quanoria.android.apps.ongoingtrip

internal class PauseAfterAdLambda(private val onPause: () -> Unit) : () -> Unit {

    override fun invoke() {
        onPause()
    }
}
