/*
 * Calls PhotoItem again with the photo, click callback, modifier and masks captured at
 * construction, so the composer can redraw that call.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import app.ui.activity.PhotoUI

class PhotoItemRecompose(
    private val photo: PhotoUI,
    private val onClick: (PhotoUI) -> Unit,
    private val modifier: Modifier?,
    private val `$changed`: Int,
    private val `$default`: Int
) : (
    Composer,
    Int
) -> Unit {
    override operator fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Uses the captured this.$changed with bit 0x0001 set; the invoke argument $changed is
        // ignored.
        PhotoItem(
            photo,
            onClick,
            modifier,
            composer,
            x_2.x(this.`$changed` or 0x0001),
            `$default`
        )
    }
}
