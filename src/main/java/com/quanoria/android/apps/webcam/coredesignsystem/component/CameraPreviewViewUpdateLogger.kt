/*
 * Update callback that prints a fixed line on each call and leaves the PreviewView untouched.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.camera.view.PreviewView

internal object CameraPreviewViewUpdateLogger : Function1<PreviewView, Unit> {

    override fun invoke(previewView: PreviewView) {
        println("================= cam update")
    }
}
