/*
 * Effect body that starts orientation tracking for the camera preview. It builds a
 * CameraOrientationListener from context, onRotationChanged and the shared rotation state. It
 * enables the listener only when it reports it can detect orientation. It returns the result of
 * f0_2 built from that listener and the provider state.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.core.f0_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class CameraPreviewViewDisposableEffect(
    private val context: Context,
    private val onRotationChanged: (Int) -> Unit,
    private val rotation: MutableIntState,
    private val provider: MutableState<ProcessCameraProvider?>) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Each run of the effect makes a new listener, and that same instance is the one handed to
        // the returned result.
        val listener = CameraOrientationListener(context, onRotationChanged, rotation)

        // When detection is unavailable, the listener is never enabled and only a line is printed.
        if (listener.canDetectOrientation()) {
            listener.enable()
        }else{println("============ camera cant")}

        // result run when the effect leaves the composition
        return f0_2(12, listener, provider)
    }
}
