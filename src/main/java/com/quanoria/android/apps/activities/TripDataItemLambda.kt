/*
 * Composable content for one trip item. It draws the item as a TripDataCard fixed at 64 dp high,
 * unless Compose reports nothing changed and can skip it.
 */
package com.quanoria.android.apps.activities

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.uitrip.TripDataCard
import trip.TripItem
import kotlin.jvm.internal.Lambda

internal class TripDataItemLambda(
    private val item: TripItem
) : Lambda<Unit>(2), @Composable (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skipping needs two things: the changed bits must equal 0x2 under mask 0xb, and the
        // composer must be in skipping mode. Otherwise the card is drawn.
        if ((changed and 0xb) == 0x2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        }else{
            TripDataCard(
                item = item,
                modifier = Modifier.height(64.dp)
            )
        }
    }
}
