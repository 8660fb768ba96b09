package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState
import mapstate.TrailPoint
import zk.e_2

/**
 * When a photo marker is clicked show the image.
 */
class PhotoMarkerClick(
    private val photo: TrailPoint,
    private val showImage: MutableState<TrailPoint?>
) : (e_2) -> Boolean {
    /**
     * Stores the clicked photo and returns true to mark the click as handled.
     */
    override fun invoke(marker: e_2): Boolean {
        showImage.value = photo
        return true
    }
}
