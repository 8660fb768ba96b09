/*
 * Turns onDismiss into a no-argument function; each invoke calls it once.
 */
package com.quanoria.android.apps.activitydetails

class FullScreenPhotoItemDismiss(
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
