/*
 * Shows one photo through FullScreenPhotoItem with a dismiss callback that sets showImage.value to
 * null. PhotosListLazyRowContent sets the same state to a photo when one is clicked.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.activity.PhotoUI

class PhotosListFullScreenContent(
    private val item: PhotoUI,
    private val showImage: MutableState<PhotoUI?>
) :
    (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, `$changed`: Int) {
        if (`$changed` and 0x000b != 0x0002 || !composer.skipping) {
            val photoUI = item
            composer.startReplaceableGroup(936705580)
            var it = composer.rememberedValue()
            // The lambda is built only on the first composition and then stored, so later
            // recompositions pass the same instance.
            if (it == Composer.Companion.Empty) {
                it = { showImage.value = null }
                composer.updateRememberedValue(it)
            }
            composer.endReplaceableGroup()
            FullScreenPhotoItem(photoUI, it as () -> Unit, null, composer, 8 or 48, 0x0004)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
