/*
 * Ignores the Context it receives and returns the PreviewView it was built with, so every call
 * gives back the same instance.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.content.Context
import androidx.camera.view.PreviewView

internal class CameraPreviewViewSurfaceFactory(
    private val previewView: PreviewView) : Function1<Context, PreviewView> {

    override fun invoke(context: Context): PreviewView {

        return previewView
    }
}
