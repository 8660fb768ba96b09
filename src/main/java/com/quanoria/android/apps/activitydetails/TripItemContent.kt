/*
 * Draws one TripItem as a TripDataCard with a fixed height of 84 dp, passing true as the card's
 * third argument. It skips drawing when the flags report no change and the composer is skipping.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.uitrip.TripDataCard
import trip.TripItem
import kotlin.jvm.internal.Lambda

internal class TripItemContent(
    private val item: TripItem
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // A changed value of 2 on a skipping composer leaves the card as it was last drawn. Values
        // such as 3 or 10 give something other than 2 and draw it.
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Only the height is set on this card's modifier.
        TripDataCard(
            item,
            Modifier.height(84.dp),
            true,
            composer,
            432,
            0
        )
    }
}
