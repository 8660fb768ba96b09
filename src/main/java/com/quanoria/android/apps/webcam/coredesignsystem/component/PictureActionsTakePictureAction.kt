/*
 * Click handler that calls the stored onTakePicture callback with no changes.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal class PictureActionsTakePictureAction(private val onTakePicture: () -> Unit) : () -> Unit {

    override fun invoke() {
        onTakePicture()
    }
}
