package com.quanoria.android.apps.main

internal class TripButtonInvokeAction(
    private val onTripButton: () -> Unit,
) : () -> Unit {
    /**
     * This is passed to showAd as its completion and only forwards to onTripButton.
     */
    override fun invoke() {
        onTripButton.invoke()
    }
}
