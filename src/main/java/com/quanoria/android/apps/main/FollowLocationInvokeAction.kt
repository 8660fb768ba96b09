package com.quanoria.android.apps.main

internal class FollowLocationInvokeAction(
    private val onFollowLocation: () -> Unit,
) : () -> Unit {
    /**
     * This is passed to showAd as its completion and only forwards to onFollowLocation.
     */
    override fun invoke() {
        onFollowLocation.invoke()
    }
}
