/*
 * Holds onClick and a photo; invoke passes that stored photo to onClick.
 */
package com.quanoria.android.apps.activitydetails

import app.ui.activity.PhotoUI

class PhotoItemClickAction(
    private val onClick: (PhotoUI) -> Unit,
    private val photo: PhotoUI
) : Function0<Unit> {
    override fun invoke() {
        onClick(photo)
    }
}
