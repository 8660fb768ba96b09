package com.quanoria.android.apps.tracker.datagoogle

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

// Unregisters the sign-in result launcher once the flow is closed.
internal class LoginFlowLauncherLambda(
    private val resultLauncher: ActivityResultLauncher<Intent>,
) : () -> Unit {
    /**
     * awaitClose calls this when the flow ends, so the activity's result registry stops holding
     * this callback.
     */
    override operator fun invoke() {
        resultLauncher.unregister()
    }
}
