/*
 * Calls ActivityPhotosData again with the data, modifier and masks captured when this object was
 * built, so the composer can redraw that call later.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import app.ui.activity.ActivityDetailsUI

class ActivityPhotosDataRecompose(
    private val data: ActivityDetailsUI,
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
        // The mask passed on is the captured this.$changed with bit 0x0001 set; the $changed
        // argument of invoke is ignored.
        ActivityPhotosData(
            data,
            modifier,
            composer,
            x_2.x(this.`$changed` or 0x0001),
            `$default`
        )
    }
}
