/*
 * Fills a lazy row with one PhotoItem for each photo, each given x0_2.h(Modifier.Companion, 196f).
 * A click writes that photo into showImage, and PhotosListFullScreenContent clears the same state
 * on dismiss.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.x0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.Modifier
import app.ui.activity.PhotoUI

class PhotosListLazyRowContent(
    private val photos: List<PhotoUI>,
    private val showImage: MutableState<PhotoUI?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // Every photo shares the same (null) content type
        val contentType: (PhotoUI) -> Any? = { null }
        // The count is photos.size and the key is null, so items are keyed by position. The
        // content-type lambda indexes photos, so each index must stay below photos.size.
        lazyRow.items(
            photos.size,
            null,
            { index: Int -> contentType(photos[index]) },
            a_2(
                -632812321,
                { `$this$items`: LazyItemScope, index: Int, `$composer`: Composer, `$changed`: Int ->
                    // Mark which arguments changed so the item can be skipped when nothing did
                    var dirty = `$changed`
                    if (`$changed` and 0x0006 == 0) {
                        dirty = dirty or (if (`$composer`.changed(`$this$items`)) 0x0004 else 0x0002)
                    }
                    if (`$changed` and 0x0030 == 0) {
                        dirty = dirty or (if (`$composer`.changed(index)) 0x0020 else 0x0010)
                    }
                    // Skipping needs the masked bits to equal 0x0092 and a skipping composer. With
                    // $changed = 0 and neither argument changed, dirty becomes 0x0012, which fails
                    // the test, so the item is drawn anyway.
                    if (dirty and 0x0093 != 0x0092 || !`$composer`.skipping) {
                        val item =
                            photos[index]
                        `$composer`.startReplaceableGroup(-1027248482)
                        `$composer`.startReplaceableGroup(936696298)
                        var it =
                            `$composer`.rememberedValue()
                        // The lambda is remembered once per item slot. It takes the photo as an
                        // argument instead of capturing it, so a reused instance never holds a
                        // stale photo.
                        if (it == Composer.Companion.Empty) {
                            it = { photo: PhotoUI ->
                                showImage.value = photo
                            }
                            `$composer`.updateRememberedValue(it)
                        }
                        `$composer`.endReplaceableGroup()
                        PhotoItem(
                            item,
                            it as (PhotoUI) -> Unit,
                            x0_2.h(Modifier.Companion, 196f),
                            `$composer`,
                            8 or 432,
                            0
                        )
                        // Closes the group opened before the remembered lambda; the two start
                        // calls and the two end calls must stay paired.
                        `$composer`.endReplaceableGroup()
                    } else {
                        `$composer`.skipToGroupEnd()
                    }
                },
                true
            )
        )
    }
}
