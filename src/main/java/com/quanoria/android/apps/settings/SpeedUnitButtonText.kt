/*
 * Content lambda that takes a row scope, a composer and a change mask. It passes the localizedName
 * of its fixed SpeedUnit, together with the j field of the o2_2.a composition local, to h2.b;
 * SpeedUnitPickerContent builds one of these for each unit.
 */
package com.quanoria.android.apps.settings

import android.content.Context
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import conversions.localizedName

internal class SpeedUnitButtonText(
    private val unit: SpeedUnit,
    private val context: Context,
) : (v0_2, Composer, Int) -> Unit {
    override fun invoke(
        rowScope: v0_2,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the bits under 0x51 read exactly 16 and the composer allows skipping;
        // changed = 17, for example, masks to 17 and forces a full run.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val label = localizedName(unit, context)
        val typography: m2_2 = composer.consume(o2_2.a)
        // Centered label spanning the full button width
        h2.b(
            label,
            x0_2.g(Modifier),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.h_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            typography.j,
            composer,
            48,
            0,
            65020
        )
    }
}
