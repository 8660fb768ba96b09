/*
 * Row content that draws the close string as one Text, and returns early when the change flags
 * allow it and the composer reports that it is skipping.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.google.android.gms.internal.consent_sdk.g0_2

import resources.StringRes

import kotlin.jvm.internal.Lambda

internal object TcpNmeaSourceDialogLambda2: Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16) {
            val impl = composer as ComposerImpl
            // If the composer is not skipping, the code falls through and draws the Text even
            // though the flags matched.
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        Text(
            g0_2.f0(StringRes.close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131070
        )
    }
}
