/*
 * A Compose-style lambda that, unless the composer lets the call be skipped, gets the select_all
 * string and a style value through the composer and hands both to h2.b. The row scope argument is
 * never read, and the object holds no state.
 */
package com.quanoria.android.barometer.parkresorts.details

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.l_2
import com.google.android.gms.internal.consent_sdk.g0_2
import kotlin.jvm.internal.Lambda
import res.StringRes

internal object ComposableSingletonsParkResortDetailsScreenKtLambda1 : Lambda<Unit>(3), Function3<v0_2, k_2?, Int, Unit> {
    override fun invoke(
        rowScope: v0_2,
        composer: k_2?,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 81 == 16) {
            // The cast is needed because A and P are called on the o_2 type; when A returns true,
            // only P runs and nothing is produced.
            val composerImpl = composer as androidx.compose.runtime.o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val text = g0_2.f0(StringRes.select_all, composer)
        // The style is the h field of the m2_2 value the composer returns for o2_2.a, so it
        // follows whatever that lookup yields in the current composition.
        val style = ((composer as androidx.compose.runtime.o_2).l(o2_2.a) as m2_2).h
        // Apart from text, style, composer and the fixed integer masks, every argument is a zero,
        // null or false default.
        h2.b(
            text,
            l_2.c,
            0L,
            0L,
            null,
            androidx.compose.ui.text.font.o_2.j,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            196656,
            0,
            65500,
        )
    }

}
