/*
 * Binds one photo to onClick, so a no-argument invoke reports that photo.
 */
package com.quanoria.android.apps.activitydetails

import app.ui.activity.PhotoUI

class PhotoItemClick(
    private val onClick: (PhotoUI) -> Unit,
    private val photo: PhotoUI
) : Function0<Unit> {
    override fun invoke() {
        onClick(photo)
    }
}
