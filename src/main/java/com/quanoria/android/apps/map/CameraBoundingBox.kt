/*
 * Reads a bounding box from the camera state on every call, returning null when none is present.
 */
package com.quanoria.android.apps.map

import com.utsman.osmandcompose.CameraState
import org.osmdroid.util.BoundingBox

private class CameraBoundingBox(private val cameraState: CameraState) : Function0<BoundingBox?> {
    override fun invoke(): BoundingBox? {
        return cameraState.e?.boundingBox
    }
}
